package com.bramevo.international.ui.mine.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

import com.bramevo.international.R;
import com.bramevo.international.ui.login_register.bindingaccount.LinkEmailFragment;

/**
 * Asks a user without an email to bind one (shown from the me page, at most once a day and three
 * times in all): "bind" opens the email link page as the settings prompt (from code 69).
 */
public class MailBoxBindingPromptsDialog extends Dialog {

    public MailBoxBindingPromptsDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_mailbox_binding_prompts);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        findViewById(R.id.tv_mailbox_prompts_later).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_mailbox_prompts_bind).setOnClickListener(v -> {
            dismiss();
            LinkEmailFragment.show(getContext(), 69);
        });
    }
}
