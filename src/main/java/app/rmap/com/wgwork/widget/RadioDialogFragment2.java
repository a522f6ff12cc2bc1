/*
 * newInstance stores the labels, a type number and the title in the arguments. onCreateDialog
 * turns them into a plain AlertDialog item list with a cancel button that reports nothing. The
 * value reported on a tap is the tapped label itself.
 */
package app.rmap.com.wgwork.widget;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import java.util.ArrayList;

/**
 * List of labels; a tap picks one and hands it with the dialog's type to the host activity's
 * OnDialogOneSelectListener.
 */
public class RadioDialogFragment2 extends DialogFragment {

    private static final String ARG_ITEMS = "items";
    private static final String ARG_TYPE = "type";
    private static final String ARG_TITLE = "title";

    public interface OnDialogOneSelectListener {

        void onSingleChoiceSelected(int type, String value);
    }

    public static RadioDialogFragment2 newInstance(ArrayList<String> items, int type, String title) {
        RadioDialogFragment2 fragment = new RadioDialogFragment2();
        Bundle args = new Bundle();
        args.putStringArrayList(ARG_ITEMS, items);
        args.putInt(ARG_TYPE, type);
        args.putString(ARG_TITLE, title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Final because the click listener reads the tapped label from it.
        final ArrayList<String> items = getArguments().getStringArrayList(ARG_ITEMS);
        // A null list gives no rows, so a tap can only happen when items is set.
        String[] labels = items == null ? new String[0] : items.toArray(new String[items.size()]);
        return new AlertDialog.Builder(getActivity())
                .setTitle(getArguments().getString(ARG_TITLE))
                .setItems(labels, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The dialog closes after a tap either way, and a host without the
                        // interface gets nothing.
                        if (getActivity() instanceof OnDialogOneSelectListener) {
                            ((OnDialogOneSelectListener) getActivity())
                                    .onSingleChoiceSelected(getArguments().getInt(ARG_TYPE), items.get(which));
                        }
                    }
                })
                .setNegativeButton("取消", null)
                .create();
    }
}
