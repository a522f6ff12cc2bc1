/*
 * newInstance stores the four plan texts in the arguments Bundle, and onCreateDialog reads them
 * back to build an AlertDialog with a single close button.
 */
package app.rmap.com.wgwork.widget;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

/**
 * Shows a repair plan: its content, cost, start and end time.
 */
public class PlanDialog extends DialogFragment {

    private static final String ARG_CONTENT = "content";
    private static final String ARG_MONEY = "money";
    private static final String ARG_START_TIME = "startTime";
    private static final String ARG_END_TIME = "endTime";

    /**
     * Kept in the arguments so the same text shows when the framework recreates the dialog.
     */
    public static PlanDialog newInstance(String content, String money, String startTime, String endTime) {
        PlanDialog dialog = new PlanDialog();
        Bundle args = new Bundle();
        args.putString(ARG_CONTENT, content);
        args.putString(ARG_MONEY, money);
        args.putString(ARG_START_TIME, startTime);
        args.putString(ARG_END_TIME, endTime);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        // String concatenation turns a missing argument into the text "null" on its line; an
        // absent cost, for example, shows as null after its label.
        String message = "方案内容：" + args.getString(ARG_CONTENT)
                + "\n方案费用：" + args.getString(ARG_MONEY)
                + "\n开始时间：" + args.getString(ARG_START_TIME)
                + "\n结束时间：" + args.getString(ARG_END_TIME);
        return new AlertDialog.Builder(getActivity())
                .setTitle("维修方案")
                .setMessage(message)
                .setPositiveButton("关闭", null)
                .create();
    }
}
