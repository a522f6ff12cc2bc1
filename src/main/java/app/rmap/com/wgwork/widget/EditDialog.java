/*
 * Builds one text field per item inside a vertical layout, and the positive button's listener
 * reads those same fields back in creation order. newInstance is the only place the arguments are
 * written, and onCreateDialog is the only place they are read, so the list of items, input types
 * and max lengths must stay matched by index. The id given to newInstance comes back unchanged
 * with the texts, so a host can tell several of these dialogs apart.
 */
package app.rmap.com.wgwork.widget;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.InputFilter;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * One text field per item, filled with the item's text (empty for null), typed with the input type
 * and cut at the length given at the same index. The positive button hands the dialog's id and
 * the texts, in order, to the host activity's EditDialogListener.
 */
public class EditDialog extends DialogFragment {

    /**
     * Bundle keys that newInstance writes and onCreateDialog reads, so both sides must use the
     * same constants.
     */
    private static final String ARG_ITEMS = "items";
    private static final String ARG_ID = "id";
    private static final String ARG_TITLE = "title";
    private static final String ARG_CANCELABLE = "cancelable";
    private static final String ARG_POSITIVE = "positive";
    private static final String ARG_NEGATIVE = "negative";
    private static final String ARG_INPUT_TYPES = "inputTypes";
    private static final String ARG_MAX_LENGTHS = "maxLengths";

    public interface EditDialogListener {

        void onPhoneConfirm(int id, List<String> items);
    }

    /**
     * Every argument goes into the fragment's arguments Bundle, which the framework keeps when it
     * recreates the fragment, so onCreateDialog rebuilds the same fields after a rotation.
     */
    public static EditDialog newInstance(ArrayList<String> items, int id, String title, boolean cancelable,
                                         String positive, String negative,
                                         ArrayList<Integer> inputTypes, ArrayList<Integer> maxLengths) {
        EditDialog dialog = new EditDialog();
        Bundle args = new Bundle();
        args.putStringArrayList(ARG_ITEMS, items);
        args.putInt(ARG_ID, id);
        args.putString(ARG_TITLE, title);
        args.putBoolean(ARG_CANCELABLE, cancelable);
        args.putString(ARG_POSITIVE, positive);
        args.putString(ARG_NEGATIVE, negative);
        args.putIntegerArrayList(ARG_INPUT_TYPES, inputTypes);
        args.putIntegerArrayList(ARG_MAX_LENGTHS, maxLengths);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Final because the positive-button listener reads the id from it when clicked.
        final Bundle args = getArguments();
        ArrayList<String> items = args.getStringArrayList(ARG_ITEMS);
        ArrayList<Integer> inputTypes = args.getIntegerArrayList(ARG_INPUT_TYPES);
        ArrayList<Integer> maxLengths = args.getIntegerArrayList(ARG_MAX_LENGTHS);
        setCancelable(args.getBoolean(ARG_CANCELABLE));

        LinearLayout content = new LinearLayout(getActivity());
        content.setOrientation(LinearLayout.VERTICAL);
        final List<EditText> fields = new ArrayList<>();
        // The items list alone sets the field count, and a null list gives a dialog with no
        // fields; for example, three items with maxLengths [11] cap only the first field at 11
        // characters, while the others keep the default input type and no length limit.
        for (int i = 0; items != null && i < items.size(); i++) {
            EditText field = new EditText(getActivity());
            field.setText(items.get(i));
            if (inputTypes != null && i < inputTypes.size()) {
                field.setInputType(inputTypes.get(i));
            }
            if (maxLengths != null && i < maxLengths.size()) {
                field.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLengths.get(i))});
            }
            content.addView(field, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            // Kept in creation order so the texts reported later line up with the items by index.
            fields.add(field);
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                .setTitle(args.getString(ARG_TITLE))
                .setView(content);
        // Without a positive label there is no button that reports the texts.
        if (args.getString(ARG_POSITIVE) != null) {
            builder.setPositiveButton(args.getString(ARG_POSITIVE), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    List<String> texts = new ArrayList<>();
                    for (EditText field : fields) {
                        texts.add(field.getText().toString());
                    }
                    // A host activity that does not implement the listener gets nothing, and the
                    // dialog still closes after the click.
                    if (getActivity() instanceof EditDialogListener) {
                        ((EditDialogListener) getActivity()).onPhoneConfirm(args.getInt(ARG_ID), texts);
                    }
                }
            });
        }
        if (args.getString(ARG_NEGATIVE) != null) {
            // A null listener makes this button only close the dialog.
            builder.setNegativeButton(args.getString(ARG_NEGATIVE), null);
        }
        return builder.create();
    }
}
