/*
 * newInstance stores the labels, values and options in the arguments. onCreateDialog builds either
 * a plain item list or a checkable list with buttons, depending on whether a positive label was
 * given. checkedIndex carries the checked position between the listeners; onSaveInstanceState
 * saves it and onCreateDialog restores it, so the check survives a rotation. valueAt maps a
 * position to its value, and deliverPick sends that value to whichever listener interfaces the
 * host activity implements.
 */
package app.rmap.com.wgwork.widget;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import java.util.ArrayList;

/**
 * Single-choice list. Each label has a value at the same index (the label itself when no value is
 * given). Without a positive text a tap on a label picks it at once; with one, the tap only checks
 * it and the positive button picks it. The pick goes to the host activity with the request code:
 * RadioDialogListener.onRadioSelected and MultiChoiceListener.onMultiChoiceConfirm; the negative
 * button goes to MultiChoiceListener.onMultiChoiceCancel with the checked value, or null.
 */
public class RadioDialogFragment extends DialogFragment {

    private static final String ARG_ITEMS = "items";
    private static final String ARG_REQUEST_CODE = "requestCode";
    private static final String ARG_VALUES = "values";
    private static final String ARG_TITLE = "title";
    private static final String ARG_CANCELABLE = "cancelable";
    private static final String ARG_POSITIVE = "positive";
    private static final String ARG_NEGATIVE = "negative";
    private static final String STATE_CHECKED = "checkedIndex";

    public interface RadioDialogListener {

        /**
         * deliverPick passes the request code as the first argument.
         */
        void onRadioSelected(int type, String value);
    }

    public interface MultiChoiceListener {

        void onMultiChoiceConfirm(int requestCode, String value);

        void onMultiChoiceCancel(int requestCode, String value);
    }

    /**
     * Checked position, -1 while nothing is checked; only the single-choice mode changes it, so it
     * stays -1 in the plain list mode.
     */
    private int checkedIndex = -1;

    public static RadioDialogFragment newInstance(ArrayList<String> items, int requestCode, ArrayList<String> values,
                                                  String title, boolean cancelable, String positive, String negative) {
        RadioDialogFragment fragment = new RadioDialogFragment();
        Bundle args = new Bundle();
        args.putStringArrayList(ARG_ITEMS, items);
        args.putInt(ARG_REQUEST_CODE, requestCode);
        args.putStringArrayList(ARG_VALUES, values);
        args.putString(ARG_TITLE, title);
        args.putBoolean(ARG_CANCELABLE, cancelable);
        args.putString(ARG_POSITIVE, positive);
        args.putString(ARG_NEGATIVE, negative);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        // Restores the check after recreation; setSingleChoiceItems then receives this value, so
        // the same row shows as checked.
        if (savedInstanceState != null) {
            checkedIndex = savedInstanceState.getInt(STATE_CHECKED, -1);
        }
        ArrayList<String> items = args.getStringArrayList(ARG_ITEMS);
        // A null items list gives no labels.
        String[] labels = items == null ? new String[0] : items.toArray(new String[items.size()]);
        String positive = args.getString(ARG_POSITIVE);
        String negative = args.getString(ARG_NEGATIVE);
        setCancelable(args.getBoolean(ARG_CANCELABLE));

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(args.getString(ARG_TITLE));
        if (positive == null) {
            // AlertDialog closes itself after a tap on a plain item, so the pick is sent and the
            // dialog goes at once.
            builder.setItems(labels, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    deliverPick(which);
                }
            });
        } else {
            // -1 shows no row checked, and taps only record the position.
            builder.setSingleChoiceItems(labels, checkedIndex, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    checkedIndex = which;
                }
            });
            builder.setPositiveButton(positive, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Nothing checked: the dialog closes without a pick.
                    if (checkedIndex >= 0) {
                        deliverPick(checkedIndex);
                    }
                }
            });
        }
        if (negative != null) {
            builder.setNegativeButton(negative, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (getActivity() instanceof MultiChoiceListener) {
                        // In the plain list mode checkedIndex is never set, so this reports null.
                        String value = checkedIndex >= 0 ? valueAt(checkedIndex) : null;
                        ((MultiChoiceListener) getActivity()).onMultiChoiceCancel(requestCode(), value);
                    }
                }
            });
        }
        return builder.create();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(STATE_CHECKED, checkedIndex);
    }

    private int requestCode() {
        return getArguments().getInt(ARG_REQUEST_CODE);
    }

    private String valueAt(int index) {
        ArrayList<String> values = getArguments().getStringArrayList(ARG_VALUES);
        // When there are fewer values than labels, the label is used instead: with labels [A, B,
        // C] and values [1, 2], index 1 gives "2" and index 2 gives "C".
        if (values != null && index < values.size()) {
            return values.get(index);
        }
        return getArguments().getStringArrayList(ARG_ITEMS).get(index);
    }

    private void deliverPick(int index) {
        String value = valueAt(index);
        // A host that implements both interfaces gets both calls, first onRadioSelected and then
        // onMultiChoiceConfirm, each with the same request code and value.
        if (getActivity() instanceof RadioDialogListener) {
            ((RadioDialogListener) getActivity()).onRadioSelected(requestCode(), value);
        }
        if (getActivity() instanceof MultiChoiceListener) {
            ((MultiChoiceListener) getActivity()).onMultiChoiceConfirm(requestCode(), value);
        }
    }
}
