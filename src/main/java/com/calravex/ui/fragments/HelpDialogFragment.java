/*
 * Shows a help dialog with the app's version, a help-center link and a dismiss button. newInstance
 * keeps the caller's listener in a field. onCreate sets a no-title style, onCreateView inflates
 * and binds the views, onStart sizes the window, and onViewCreated fills in the version and wires
 * the clicks. A help-center click notifies the listener and then closes the dialog.
 */
package com.calravex.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calravex.R;
import com.calravex.util.Util;

public class HelpDialogFragment extends DialogFragment {

    public static String TAG = "HelpDialogFragment";
    @BindView(R.id.versionText)
    TextView versionTextView;

    @BindView(R.id.helpCenterTextView)
    TextView helpCenterTextView;

    @BindView(R.id.gotItButton)
    TextView gotItButton;

    /**
     * Held only in this field; the arguments Bundle from newInstance stays empty. When the
     * listener is null, a help-center tap does nothing and the dialog stays open.
     */
    public HelpCenterListener listener;

    public static HelpDialogFragment newInstance(HelpCenterListener listener) {
        final Bundle args = new Bundle();
        HelpDialogFragment helpDialogFragment = new HelpDialogFragment();
        helpDialogFragment.listener = listener;
        helpDialogFragment.setArguments(args);
        return helpDialogFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomNoTitleDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialogfragment_help, container, false);
        // A window feature must be requested before the dialog's content is set, so this happens
        // here, before the view is attached.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Sized in onStart because the dialog window is showing by then; it takes the full screen
        // width and wraps its content's height.
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        versionTextView.setText(Util.getFormattedVersion(getContext(), false));

        helpCenterTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onHelpCenterClicked();
                    // Closes the dialog even if state has already been saved, where a plain
                    // dismiss would throw.
                    dismissAllowingStateLoss();
                }
            }
        });
        gotItButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissAllowingStateLoss();
            }
        });
    }

    public interface HelpCenterListener {
        public void onHelpCenterClicked();
    }
}
