/*
 * newInstance puts the serializable bean, the type and the title in the arguments. onCreateDialog
 * builds two lists side by side inside an AlertDialog. A tap in the key list calls selectKey,
 * which records selectedKey and refills the shared value adapter; a tap in the value list reports
 * selectedKey with the tapped value and closes the dialog. selectKey runs for the first key before
 * the dialog shows, so values can only be tapped after some key has been chosen.
 */
package app.rmap.com.wgwork.widget;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.util.TypedValue;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import app.rmap.com.wgwork.bean.FragmentDialogRadioTwoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Two-level choice: the bean's keys on the left, the values of the tapped key on the right. A tap
 * on a value hands the dialog's type, the key and the value to the host activity's
 * OnDialogTwoSelectListener.
 */
public class RadioDialogTwo extends DialogFragment {

    private static final String ARG_BEAN = "bean";
    private static final String ARG_TYPE = "type";
    private static final String ARG_TITLE = "title";

    public interface OnDialogTwoSelectListener {

        void onBuildingUnitSelected(int type, String key, String value);
    }

    /**
     * The key whose values the right list shows; only selectKey writes it, and the value-click
     * listener reads it.
     */
    private String selectedKey;

    public static RadioDialogTwo newInstance(FragmentDialogRadioTwoBean bean, int type, String title) {
        RadioDialogTwo fragment = new RadioDialogTwo();
        Bundle args = new Bundle();
        args.putSerializable(ARG_BEAN, bean);
        args.putInt(ARG_TYPE, type);
        args.putString(ARG_TITLE, title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final FragmentDialogRadioTwoBean bean = (FragmentDialogRadioTwoBean) getArguments().getSerializable(ARG_BEAN);
        // A missing bean or key list gives an empty left list.
        final List<String> keys = bean == null || bean.getKey() == null ? new ArrayList<String>() : bean.getKey();

        // Both lists get the same fixed height of 300dp in pixels, and a width of 0 with weight 1
        // splits the width in half.
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 300, getResources().getDisplayMetrics());
        LinearLayout content = new LinearLayout(getActivity());
        content.setOrientation(LinearLayout.HORIZONTAL);
        final ListView keyList = new ListView(getActivity());
        final ListView valueList = new ListView(getActivity());
        content.addView(keyList, new LinearLayout.LayoutParams(0, height, 1));
        content.addView(valueList, new LinearLayout.LayoutParams(0, height, 1));

        // Single choice with the activated row layout keeps the tapped key highlighted.
        keyList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        keyList.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_activated_1, keys));
        // One adapter serves every key, and selectKey replaces its contents rather than setting a
        // new adapter.
        final ArrayAdapter<String> values = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, new ArrayList<String>());
        valueList.setAdapter(values);

        keyList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Example: with keys [A, B], a tap on B sets selectedKey to B and fills the right
                // list with B's values; a tap on the second value then reports the type, "B" and
                // that value.
                selectKey(bean, keys.get(position), values);
            }
        });
        valueList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (getActivity() instanceof OnDialogTwoSelectListener) {
                    ((OnDialogTwoSelectListener) getActivity()).onBuildingUnitSelected(
                            getArguments().getInt(ARG_TYPE), selectedKey, values.getItem(position));
                }
                // Closes even when the host does not implement the listener.
                dismiss();
            }
        });
        // The first key's values show from the start.
        if (!keys.isEmpty()) {
            // Checks row 0 so the highlight matches the values shown.
            keyList.setItemChecked(0, true);
            selectKey(bean, keys.get(0), values);
        }

        return new AlertDialog.Builder(getActivity())
                .setTitle(getArguments().getString(ARG_TITLE))
                .setView(content)
                .setNegativeButton("取消", null)
                .create();
    }

    private void selectKey(FragmentDialogRadioTwoBean bean, String key, ArrayAdapter<String> values) {
        selectedKey = key;
        values.clear();
        // A key with no entry leaves the right list empty, because it was cleared just above.
        if (bean.getValue() != null && bean.getValue().get(key) != null) {
            values.addAll(bean.getValue().get(key));
        }
    }
}
