package com.elbetra.patrolchat.logic.more;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.elbetra.patrolchat.databinding.FragmentBottomSheetBinding;

/**
 * A bottom sheet with a content area and one button that closes it.
 */
public class BtnBottomDialog extends BottomSheetDialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentBottomSheetBinding binding = FragmentBottomSheetBinding.inflate(inflater, container, false);
        binding.button.setOnClickListener(v -> dismiss());
        return binding.getRoot();
    }
}
