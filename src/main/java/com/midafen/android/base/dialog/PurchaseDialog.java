package com.midafen.android.base.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.midafen.android.base.R;

/**
 * Dialog with a buy button and a watch button. Results go to a Listener found on the target
 * fragment, or failing that on getActivity().
 */
public class PurchaseDialog extends DialogFragment implements View.OnClickListener {

    /**
     * The text and flag travel as arguments, and onCreate reads them back only on a fresh start.
     */
    public static PurchaseDialog newInstance(String positive, boolean iabEnabled){
        PurchaseDialog dialog = new PurchaseDialog();
        // style 1 (no title), default theme
        dialog.setStyle(DialogFragment.STYLE_NO_TITLE, 0);
        Bundle args = new Bundle();
        args.putString(Builder.KEY_POSITIVE, positive);
        args.putBoolean(Builder.KEY_IAB_ENABLED, iabEnabled);
        dialog.setArguments(args);
        return dialog;
    }

    public static class Builder{
        final static String KEY_POSITIVE = "key_positive";
        final static String KEY_IAB_ENABLED = "key_iab_enabled";
        private String positiveText;
        private boolean iabEnabled;

        public Builder setPositiveText(String positiveText) {
            this.positiveText = positiveText;
            return this;
        }

        public Builder setIabEnabled(boolean iabEnabled) {
            this.iabEnabled = iabEnabled;
            return this;
        }

        /**
         * Unset fields give null text and iabEnabled false, which hides the buy button.
         */
        public PurchaseDialog build(){
            return newInstance(positiveText, iabEnabled);
        }
    }

    /**
     * At most one callback fires per click or cancel, and only if a listener is found.
     */
    public interface Listener {
        void onBuy();
        void onWatch();
        void onCancel();
    }

    private String positiveText;
    private boolean iabEnabled;

    private Button buyButton;
    private LinearLayout watchButton;

    private void setupViews() {
        // When iabEnabled is false, positiveText is never shown, but the hidden button still gets
        // the click listener.
        if (iabEnabled) buyButton.setText(positiveText);
        else buyButton.setVisibility(View.GONE);

        buyButton.setOnClickListener(this);
        watchButton.setOnClickListener(this);
    }

    /**
     * Returns null when the chosen host does not implement Listener, because the cast failure is
     * swallowed. Every caller must check for null. Once a target fragment exists, getActivity() is not
     * tried.
     */
    private Listener getListener() {
        Listener result = null;
        Fragment targetFragment = getTargetFragment();
        try {
            if (targetFragment != null) {
                result = (Listener) targetFragment;
            } else {
                result = (Listener) getActivity();
            }
        } catch (ClassCastException e) {
        }
        return result;
    }

    private void bindViews(View parentView){
        buyButton = parentView.findViewById(R.id.btnBuy);
        watchButton = parentView.findViewById(R.id.btnWatch);
    }

    private void restoreState(Bundle savedInstanceState){
        positiveText = savedInstanceState.getString(Builder.KEY_POSITIVE);
        iabEnabled = savedInstanceState.getBoolean(Builder.KEY_IAB_ENABLED);
    }

    private void readArguments(Bundle bundle){
        positiveText = bundle.getString(Builder.KEY_POSITIVE);
        iabEnabled = bundle.getBoolean(Builder.KEY_IAB_ENABLED);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().setCanceledOnTouchOutside(true);
        return inflater.inflate(R.layout.dialog_purchase, container, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // After recreation, saved state wins over arguments. Both use the same keys, written by
        // onSaveInstanceState.
        if (savedInstanceState == null ) readArguments(getArguments());
        else restoreState(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews(view);
        setupViews();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(Builder.KEY_POSITIVE, positiveText);
        outState.putBoolean(Builder.KEY_IAB_ENABLED, iabEnabled);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        Listener listener = getListener();
        if (listener != null) listener.onCancel();
        // dismiss() runs whether or not a listener was found.
        dismiss();
    }

    @Override
    public void onClick(View v) {
        if (v == buyButton) {
            Listener listener = getListener();
            if (listener != null) listener.onBuy();
            dismiss();
        } else if (v == watchButton){
            Listener listener = getListener();
            if (listener != null) listener.onWatch();
            dismiss();
        }
    }
}
