package com.bramevo.international.ui.qr_scan;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.bramevo.android.core.ui.BaseActivity;
import com.bramevo.android.framework.qrcode.ImageReader;
import com.bramevo.android.module.ui.view.toast.ToastManager;
import com.bramevo.international.R;
import com.bramevo.international.utils.ErCodeResultUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The QR code scanner (settings, the groups page, app links). The code is read from a picture the
 * user picks: an app link opens what it names, any other text is shown as it is.
 */
public class CaptureActivity extends BaseActivity {

    private static final int REQUEST_PICK_IMAGE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_PICK_IMAGE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICK_IMAGE) {
            return;
        }
        String path = resultCode == Activity.RESULT_OK && data != null ? copyToCache(data.getData()) : null;
        if (path == null) {
            finish();
            return;
        }
        new ImageReader().read(path, (imagePath, qrcode) -> onQrCode(qrcode));
    }

    /** What a read code does: an app link is opened; other text is shown; no code says so. */
    void onQrCode(String qrcode) {
        if (qrcode == null || qrcode.isEmpty()) {
            ToastManager.showToast(R.string.qr_scan_no_code);
        } else {
            ErCodeResultUtils.autoScanResultProc(this, qrcode);
        }
        finish();
    }

    private String copyToCache(Uri uri) {
        if (uri == null) {
            return null;
        }
        File file = new File(getCacheDir(), "qr_scan_image");
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return file.getPath();
        } catch (Exception e) {
            return null;
        }
    }
}
