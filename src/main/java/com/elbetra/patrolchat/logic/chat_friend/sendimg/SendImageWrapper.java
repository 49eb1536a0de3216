package com.elbetra.patrolchat.logic.chat_friend.sendimg;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.elbetra.patrolchat.databinding.ChattingListViewSendpicChoiceDialogBinding;

/**
 * Choosing where a picture to send comes from.
 */
public class SendImageWrapper {

    /**
     * Pop-up with "pick photo" and "take photo" buttons; both go to the given listener, which
     * tells them apart by view id. "Cancel" and a tap outside the buttons close it.
     */
    public static class SendImageChoicePopWindow extends PopupWindow {

        public SendImageChoicePopWindow(Activity context, View.OnClickListener itemsOnClick) {
            super(context);
            ChattingListViewSendpicChoiceDialogBinding binding = ChattingListViewSendpicChoiceDialogBinding.inflate(context.getLayoutInflater());
            binding.chattingListViewSendpicChoiceDialogBtnCancel.setOnClickListener(v -> dismiss());
            binding.chattingListViewSendpicChoiceDialogBtnPickPhoto.setOnClickListener(itemsOnClick);
            binding.chattingListViewSendpicChoiceDialogBtnTakePhoto.setOnClickListener(itemsOnClick);
            binding.getRoot().setOnClickListener(v -> dismiss());
            setContentView(binding.getRoot());
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            setFocusable(true);
            setBackgroundDrawable(new ColorDrawable(0x80000000));
        }
    }
}
