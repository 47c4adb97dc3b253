/*
 * Runs the shooting page's camera and recording. fetch reads the page's model, registers for
 * ObserverMgr events and puts a SurfaceView into the preview; the camera opens only once that
 * surface exists and is released when it goes. SHINE_RECORD unlocks the camera to a MediaRecorder
 * writing one section file, SHINE_ENDRECORD stops it and keeps the file with its measured
 * duration, and concatSections joins the kept files on a background thread with MediaExtractor and
 * MediaMuxer before posting the result back to the main thread. The camera, the recorder and the
 * section list are the state these steps share; detach unregisters and frees them.
 */
package com.bramevo.android.module.shortvideo.presenter;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.media.MediaMuxer;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;

import com.bramevo.android.core.AppInfo;
import com.bramevo.android.module.base.shortvideo.StvResultModel;
import com.bramevo.android.module.shortvideo.contract.IShineView;
import com.bramevo.android.module.shortvideo.fragment.PhotoPreviewFragment;
import com.bramevo.android.module.shortvideo.manager.ObserverMgr;
import com.bramevo.android.module.shortvideo.model.CommonModel;
import com.bramevo.android.module.shortvideo.model.EventType;
import com.bramevo.android.module.shortvideo.model.FilterItem;
import com.bramevo.android.module.shortvideo.model.ShineDataModel;
import com.bramevo.android.module.shortvideo.observer.EventObserver;
import com.bramevo.android.module.shortvideo.utils.StvLogUtils;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * The shooting page's presenter. The page is opened with a CommonModel ("commont_model": where
 * from, the page type 1 video or 5 photo). It shows the camera in the page's preview, records a
 * video in sections (SHINE_RECORD / SHINE_ENDRECORD), deletes the last section or all of them,
 * joins the sections into one video (concatSections) and hands it back to the page's caller as
 * "result_model" (StvResultModel), or takes a photo (CAPTURE_FRAME) and shows it in
 * PhotoPreviewFragment, whose answer is the page's answer.
 */
public class ShinePresenter extends ShortVideoBasePresent<IShineView> implements EventObserver, SurfaceHolder.Callback {

    /** Shortest and longest video, in ms. */
    public static final long MIN_RECORD_DURATION = 3000;
    /**
     * Used both to refuse a new section once the recorded total reaches it and as the progress
     * bar's maximum.
     */
    public static final long MAX_RECORD_DURATION = 60000;
    public static final int PAGE_VIDEO = 1;
    public static final int PAGE_PHOTO = 5;
    private static final int REQUEST_PHOTO_PREVIEW = 51;

    /**
     * One recorded section file and its length in ms as timed by the presenter, not as read from
     * the file.
     */
    private static class Section {
        final String path;
        final long duration;

        Section(String path, long duration) {
            this.path = path;
            this.duration = duration;
        }
    }

    /**
     * Replaced in fetch when the arguments hold a CommonModel; photo values such as the counts are
     * read from it.
     */
    private CommonModel commonModel = new CommonModel();
    private int currentPageType = PAGE_VIDEO;
    private double recordSpeed = 1.0;
    private final List<Section> sections = new ArrayList<>();
    /**
     * The video last handed back; with a single section this is that section's own file.
     */
    private String concatPath;

    private SurfaceHolder surfaceHolder;
    private Camera camera;
    private int cameraFacing = Camera.CameraInfo.CAMERA_FACING_BACK;
    private boolean flashEnabled;
    private MediaRecorder recorder;
    /**
     * The file of the section being recorded, and the elapsed-realtime ms at which it started.
     */
    private String recordingPath;
    private long recordStart;

    public ShinePresenter(Bundle savedInstanceState) {
    }

    @Override
    public void fetch() {
        IShineView view = getView();
        // fetch needs an attached view; getView() is used here without a null check.
        Bundle args = view.getFragmentArguments();
        if (args != null && args.getSerializable("commont_model") instanceof CommonModel) {
            commonModel = (CommonModel) args.getSerializable("commont_model");
        }
        if (commonModel.getCurrentPage() == PAGE_PHOTO) {
            currentPageType = PAGE_PHOTO;
        }
        ObserverMgr.getInstance().addEventObserver(this);
        view.onInitData(commonModel);
        view.getSectionProgressBar().setMaxDuration(MAX_RECORD_DURATION);
        // On the first show the same page type is passed as both the page left and the page shown.
        view.switchPage(commonModel.getFrom(), currentPageType, currentPageType);
        TXCloudVideoView preview = view.getTXCloudVideoView();
        if (preview != null) {
            SurfaceView surfaceView = new SurfaceView(preview.getContext());
            // Only the surface is set up here; openCamera runs from surfaceCreated once the
            // surface is ready.
            preview.addView(surfaceView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            surfaceView.getHolder().addCallback(this);
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceHolder = holder;
        openCamera();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The recorder is stopped before the camera is released because the recorder holds the
        // camera.
        stopRecordQuietly();
        releaseCamera();
        surfaceHolder = null;
    }

    private void openCamera() {
        // Does nothing before the surface exists or while a camera is already open.
        if (surfaceHolder == null || camera != null) {
            return;
        }
        try {
            camera = Camera.open(cameraId());
            // A fixed 90 degree turn for a portrait preview; startRecord sets the file's rotation
            // to match.
            camera.setDisplayOrientation(90);
            camera.setPreviewDisplay(surfaceHolder);
            camera.startPreview();
            // Applied after each open, so a flash choice made while the camera was closed, or
            // before switchCamera, takes effect.
            applyFlash();
            if (getView() != null) {
                getView().onReady();
            }
        } catch (IOException | RuntimeException e) {
            StvLogUtils.d("ShinePresenter camera failed: " + e);
            // On failure camera stays null, so startRecord and capturePhoto refuse until a later
            // open works.
            releaseCamera();
        }
    }

    private int cameraId() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        // The first camera facing the wanted way; with none, id 0 is used, so a device with only a
        // front camera gets that camera when the back one is asked for.
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == cameraFacing) {
                return i;
            }
        }
        return 0;
    }

    private void releaseCamera() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    @Override
    public void notifyEvent(EventType.VALUE value) {
        switch (value) {
            case SHINE_RECORD:
                startRecord();
                break;
            case SHINE_ENDRECORD:
                stopRecord();
                break;
            case DELECT_LAST_SECOTION:
                deleteLastSection();
                break;
            case CAPTURE_FRAME:
                capturePhoto();
                break;
            default:
                break;
        }
    }

    private long totalDuration() {
        long total = 0;
        for (Section section : sections) {
            total += section.duration;
        }
        return total;
    }

    private void startRecord() {
        // Refused while no camera is open, while a section is already recording, or once 60000 ms
        // are recorded; the refusal is reported as SHINE_RECORD false.
        if (camera == null || recorder != null || totalDuration() >= MAX_RECORD_DURATION) {
            ObserverMgr.getInstance().notifyEventReturn(EventType.VALUE.SHINE_RECORD, false);
            return;
        }
        recordingPath = new File(workDir(), "section_" + System.currentTimeMillis() + ".mp4").getPath();
        try {
            // MediaRecorder can only use the camera after unlock; releaseRecorder locks it again.
            camera.unlock();
            recorder = new MediaRecorder();
            recorder.setCamera(camera);
            recorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
            recorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
            recorder.setProfile(CamcorderProfile.get(cameraId(), CamcorderProfile.QUALITY_HIGH));
            // 270 for the front camera and 90 for the back, so the file plays upright like the
            // preview.
            recorder.setOrientationHint(cameraFacing == Camera.CameraInfo.CAMERA_FACING_FRONT ? 270 : 90);
            recorder.setOutputFile(recordingPath);
            recorder.prepare();
            recorder.start();
            // Timed after start() so setup time is not counted in the section.
            recordStart = SystemClock.elapsedRealtime();
            ObserverMgr.getInstance().notifyEventReturn(EventType.VALUE.SHINE_RECORD, true);
        } catch (IOException | RuntimeException e) {
            StvLogUtils.d("ShinePresenter record failed: " + e);
            releaseRecorder();
            // A failed start leaves no section and no partial file behind.
            new File(recordingPath).delete();
            ObserverMgr.getInstance().notifyEventReturn(EventType.VALUE.SHINE_RECORD, false);
        }
    }

    private void stopRecord() {
        IShineView view = getView();
        // No running section: only the loading shown for the stop is hidden, and no
        // SHINE_ENDRECORD answer is sent.
        if (recorder == null) {
            if (view != null) {
                view.onShowLoadingV(false);
            }
            return;
        }
        // Wall time between start and stop: started at 10000 and stopped at 13500 elapsed gives a
        // 3500 ms section.
        long duration = SystemClock.elapsedRealtime() - recordStart;
        boolean saved;
        try {
            recorder.stop();
            saved = true;
        } catch (RuntimeException e) {
            // a section stopped before any frame was written holds no video
            saved = false;
            new File(recordingPath).delete();
        }
        // Runs in both outcomes, so the camera is locked back for the preview even when the
        // section is dropped.
        releaseRecorder();
        if (saved) {
            sections.add(new Section(recordingPath, duration));
        }
        if (view != null) {
            if (saved) {
                // The break point sits at the running total: sections of 3500 and 2000 ms put it
                // at 5500.
                view.getSectionProgressBar().addBreakPoint(totalDuration());
            }
            // saved tells the view whether this stop added a section or dropped it.
            view.onSectionCountChanged(sections.size(), totalDuration(), saved);
            view.onShowLoadingV(false);
        }
        ObserverMgr.getInstance().notifyEventReturn(EventType.VALUE.SHINE_ENDRECORD, saved);
    }

    /**
     * Used on pause, surface loss and detach; the stop still updates the view and sends
     * SHINE_ENDRECORD like a user stop.
     */
    private void stopRecordQuietly() {
        if (recorder != null) {
            stopRecord();
        }
    }

    private void releaseRecorder() {
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
        // Gives the camera back to this process after the recorder had it.
        if (camera != null) {
            camera.lock();
        }
    }

    private void deleteLastSection() {
        if (sections.isEmpty()) {
            return;
        }
        // The section's file is deleted along with its entry, and its break point is taken off the
        // bar.
        new File(sections.remove(sections.size() - 1).path).delete();
        IShineView view = getView();
        if (view != null) {
            view.getSectionProgressBar().removeLastBreakPoint();
            view.onSectionCountChanged(sections.size(), totalDuration(), false);
        }
        // Sent only when a section was removed; an empty list returns with no answer.
        ObserverMgr.getInstance().notifyEventReturn(EventType.VALUE.DELECT_LAST_SECOTION, true);
    }

    /**
     * Called by the page directly rather than through an event; concatPath is left as it is.
     */
    public void deleteAllSection() {
        for (Section section : sections) {
            new File(section.path).delete();
        }
        sections.clear();
        IShineView view = getView();
        if (view != null) {
            view.getSectionProgressBar().removeAllBreakPoints();
            view.onSectionCountChanged(0, 0, false);
        }
    }

    public void deleteConcatVideo() {
        if (concatPath != null) {
            new File(concatPath).delete();
            concatPath = null;
        }
    }

    /** Joins the sections into one video off the main thread, then hands it back to the caller. */
    public void concatSections() {
        // Nothing to join: the finish event still goes out so the page can stop waiting, but no
        // result is handed back.
        if (sections.isEmpty()) {
            ObserverMgr.getInstance().notifyEvent(EventType.VALUE.CONCAT_SECTION_FINISH);
            return;
        }
        // The paths are copied so the thread never reads the section list the main thread changes.
        final List<String> paths = new ArrayList<>();
        for (Section section : sections) {
            paths.add(section.path);
        }
        final String output = new File(workDir(), "video_" + System.currentTimeMillis() + ".mp4").getPath();
        new Thread(new Runnable() {
            @Override
            public void run() {
                String result;
                try {
                    // A single section is handed back as it is; output is then never created.
                    if (paths.size() == 1) {
                        result = paths.get(0);
                    } else {
                        concat(paths, output);
                        result = output;
                    }
                } catch (IOException | RuntimeException e) {
                    StvLogUtils.d("ShinePresenter concat failed: " + e);
                    result = null;
                }
                final String video = result;
                // Observers, the view and the activity result are handled on the main thread, so
                // the outcome is posted there.
                AppInfo.getUIHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        // The finish event goes out even when joining failed, so the page stops
                        // waiting; only a video finishes the page.
                        ObserverMgr.getInstance().notifyEvent(EventType.VALUE.CONCAT_SECTION_FINISH);
                        if (video != null) {
                            concatPath = video;
                            finishWithVideo(video);
                        }
                    }
                });
            }
        }, "stv-concat").start();
    }

    /** Writes the tracks of the inputs one after another into one mp4 (the sections share the camera's format). */
    static void concat(List<String> inputs, String output) throws IOException {
        MediaMuxer muxer = new MediaMuxer(output, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
        // Every sample of every input is read into this one 2 MiB buffer.
        ByteBuffer buffer = ByteBuffer.allocate(2 * 1024 * 1024);
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        int videoTrack = -1;
        int audioTrack = -1;
        long offsetUs = 0;
        try {
            for (int n = 0; n < inputs.size(); n++) {
                MediaExtractor extractor = new MediaExtractor();
                try {
                extractor.setDataSource(inputs.get(n));
                int[] tracks = new int[extractor.getTrackCount()];
                for (int i = 0; i < tracks.length; i++) {
                    MediaFormat format = extractor.getTrackFormat(i);
                    String mime = format.getString(MediaFormat.KEY_MIME);
                    tracks[i] = -1;
                    if (mime != null && mime.startsWith("video/")) {
                        // Tracks are added only from the first input; later inputs write their
                        // video and audio samples into those tracks. Any other kind of track maps
                        // to -1 and is not selected.
                        if (n == 0) {
                            videoTrack = muxer.addTrack(format);
                        }
                        tracks[i] = videoTrack;
                    } else if (mime != null && mime.startsWith("audio/")) {
                        if (n == 0) {
                            audioTrack = muxer.addTrack(format);
                        }
                        tracks[i] = audioTrack;
                    }
                    if (tracks[i] >= 0) {
                        extractor.selectTrack(i);
                    }
                }
                if (n == 0) {
                    // The muxer must be started after all tracks are added and before the first
                    // sample is written, so this happens once, after the first input.
                    muxer.start();
                }
                long lastUs = 0;
                int size;
                while ((size = extractor.readSampleData(buffer, 0)) >= 0) {
                    int track = tracks[extractor.getSampleTrackIndex()];
                    long timeUs = extractor.getSampleTime();
                    if (track >= 0) {
                        // Each input's times are moved by the offset so the inputs play one after
                        // another.
                        info.set(0, size, offsetUs + timeUs, extractor.getSampleFlags());
                        muxer.writeSampleData(track, buffer, info);
                    }
                    lastUs = Math.max(lastUs, timeUs);
                    extractor.advance();
                }
                // The next input starts 33000 us after this one's last sample: a last sample at
                // 2966000 us gives an offset of 2999000, where the next input's sample at time 0
                // lands.
                offsetUs += lastUs + 33000;
                } finally {
                    // Each extractor is released even when its input fails, and the muxer after
                    // the loop.
                    extractor.release();
                }
            }
            muxer.stop();
        } finally {
            muxer.release();
        }
    }

    private void finishWithVideo(String path) {
        StvResultModel result = new StvResultModel();
        result.setVideo(true);
        result.setVideoPath(path);
        // The sum of the timed sections, not the length read from the joined file.
        result.setVideoDuration(totalDuration());
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            // A missing or unreadable size becomes 0 through parseInt.
            result.setVideoWidth(parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)));
            result.setVideoHeight(parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)));
            // The first frame becomes the capture frame; if reading it fails the result goes back
            // without one.
            android.graphics.Bitmap frame = retriever.getFrameAtTime(0);
            if (frame != null) {
                result.setCaptureFramePath(saveJpeg(frame));
            }
        } catch (IOException | RuntimeException e) {
            StvLogUtils.d("ShinePresenter first frame failed: " + e);
        } finally {
            try {
                retriever.release();
            } catch (IOException | RuntimeException ignored) {
            }
        }
        // Runs whatever the metadata read gave, so a video is always handed back once joined.
        finishWith(result);
    }

    private static int parseInt(String value) {
        try {
            // null or text that is not a number gives 0.
            return value == null ? 0 : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private String saveJpeg(android.graphics.Bitmap bitmap) throws IOException {
        File file = new File(workDir(), "frame_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file.getPath();
    }

    private void capturePhoto() {
        if (camera == null) {
            return;
        }
        // Only the JPEG callback is passed; the shutter and raw callbacks are null.
        camera.takePicture(null, null, new Camera.PictureCallback() {
            @Override
            public void onPictureTaken(byte[] data, Camera cam) {
                File file = new File(workDir(), "photo_" + System.currentTimeMillis() + ".jpg");
                try (FileOutputStream out = new FileOutputStream(file)) {
                    out.write(data);
                } catch (IOException e) {
                    StvLogUtils.d("ShinePresenter photo failed: " + e);
                    // If the photo cannot be written, no preview opens and nothing is reported.
                    return;
                }
                android.graphics.BitmapFactory.Options bounds = new android.graphics.BitmapFactory.Options();
                // Reads only the JPEG's size, without decoding the picture.
                bounds.inJustDecodeBounds = true;
                android.graphics.BitmapFactory.decodeByteArray(data, 0, data.length, bounds);
                ShineDataModel photo = new ShineDataModel();
                photo.setFramePath(file.getPath());
                photo.setFrameWidth(bounds.outWidth);
                photo.setFrameHeigh(bounds.outHeight);
                photo.setFrom(commonModel.getFrom());
                photo.setFreeCount(commonModel.getFreeCount());
                photo.setTotalCount(commonModel.getTotalCount());
                if (getView() != null) {
                    PhotoPreviewFragment.show(getView().getFragment(), photo, REQUEST_PHOTO_PREVIEW);
                }
            }
        });
    }

    /** The photo preview's answer (the photo confirmed) is this page's answer. */
    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        // Only a confirmed preview with data becomes the page's answer; a cancel leaves the
        // shooting page open.
        if (requestCode == REQUEST_PHOTO_PREVIEW && resultCode == Activity.RESULT_OK && data != null && activity != null) {
            activity.setResult(Activity.RESULT_OK, data);
            if (getView() != null) {
                getView().finishView();
            }
        }
    }

    private void finishWith(StvResultModel result) {
        IShineView view = getView();
        // With no view or no activity, no result is set; the view is still closed when present.
        Activity activity = view == null ? null : view.getFragment().getActivity();
        if (activity != null) {
            activity.setResult(Activity.RESULT_OK, new Intent().putExtra("result_model", result));
        }
        if (view != null) {
            view.finishView();
        }
    }

    private File workDir() {
        File dir = new File(AppInfo.getAppContext().getCacheDir(), "shortvideo");
        dir.mkdirs();
        return dir;
    }

    public void switchCamera() {
        // The camera cannot be swapped while a section is recording, because the recorder holds
        // it.
        if (recorder != null) {
            return;
        }
        cameraFacing = cameraFacing == Camera.CameraInfo.CAMERA_FACING_BACK
                ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
        releaseCamera();
        openCamera();
    }

    public boolean isFlashSupport() {
        if (camera == null) {
            return false;
        }
        List<String> modes = camera.getParameters().getSupportedFlashModes();
        // Only torch mode counts, since the light must stay on through the preview and recording.
        return modes != null && modes.contains(Camera.Parameters.FLASH_MODE_TORCH);
    }

    public void setFlashEnabled(boolean enabled) {
        // Kept even while no camera is open; openCamera applies it on the next open.
        flashEnabled = enabled;
        applyFlash();
    }

    private void applyFlash() {
        if (isFlashSupport()) {
            Camera.Parameters parameters = camera.getParameters();
            parameters.setFlashMode(flashEnabled ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
            camera.setParameters(parameters);
        }
    }

    /**
     * The filter to show (null: VideoConfigData.currentFilterId's). The camera preview here has no
     * filter engine, so the choice is only kept for the pages that show it.
     */
    public void setFilter(FilterItem filter) {
    }

    /** To the photo page. */
    public void switchCameraFragment() {
        switchTo(PAGE_PHOTO);
    }

    /** To the video page. */
    public void switchShineFragment() {
        switchTo(PAGE_VIDEO);
    }

    private void switchTo(int pageType) {
        // The view is told both the page being left and the page shown.
        int prePage = currentPageType;
        currentPageType = pageType;
        commonModel.setCurrentPage(pageType);
        if (getView() != null) {
            getView().switchPage(commonModel.getFrom(), prePage, pageType);
        }
    }

    /** Back to the album the page was opened from. */
    public void showSelectFileFragment() {
        if (getView() != null) {
            getView().finishView();
        }
    }

    public int getCurrentPageType() {
        return currentPageType;
    }

    public void setRecordSpeed(double speed) {
        recordSpeed = speed;
    }

    public double getRecordSpeed() {
        return recordSpeed;
    }

    public boolean isRecordSection() {
        return !sections.isEmpty();
    }

    /** Whether the sections are long enough to be joined (the shortest video at the record speed). */
    public boolean isConcatSections() {
        // At speed 1.0 at least 3000 ms are needed, at 0.5 at least 1500 ms, at 2.0 at least 6000
        // ms.
        return totalDuration() >= MIN_RECORD_DURATION * recordSpeed;
    }

    public long getMinRecordDuration() {
        return MIN_RECORD_DURATION;
    }

    /** Which panel shows over the camera (5 the countdown, 0 none). */
    public void setShowType(int showType) {
        commonModel.setShowVType(showType);
    }

    @Override
    public void onPause() {
        // Pausing ends a running section, which is kept if its file could be stopped cleanly.
        stopRecordQuietly();
    }

    /** Leaving with recorded sections asks first. */
    @Override
    public boolean onBackPressed() {
        if (!sections.isEmpty() && getView() != null) {
            // With sections recorded, back is taken over by a dialog instead of leaving.
            getView().showSourceDialog(0);
            return true;
        }
        return false;
    }

    @Override
    public void detach() {
        // Unregistered first so no event starts a new recording while the camera is being
        // released.
        ObserverMgr.getInstance().removeEventObserver(this);
        stopRecordQuietly();
        releaseCamera();
        super.detach();
    }
}
