package app.rmap.com.wgwork.widget;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.widget.EditText;

/**
 * One text field under a title. The confirm button hands the request code and the entered text to
 * the host activity's Callback2.
 */
public class SingleEditDialog extends DialogFragment {

    private static final String ARG_TITLE = "title";
    private static final String ARG_REQUEST_CODE = "requestCode";

    public interface Callback2 {

        void onSingleEditConfirm(int requestCode, String value);
    }

    public static SingleEditDialog newInstance(String title, int requestCode) {
        SingleEditDialog dialog = new SingleEditDialog();
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        args.putInt(ARG_REQUEST_CODE, requestCode);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final EditText input = new EditText(getActivity());
        input.setHint("请输入内容");
        input.setMinLines(3);
        return new AlertDialog.Builder(getActivity())
                .setTitle(getArguments().getString(ARG_TITLE))
                .setView(input)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (getActivity() instanceof Callback2) {
                            ((Callback2) getActivity()).onSingleEditConfirm(
                                    getArguments().getInt(ARG_REQUEST_CODE), input.getText().toString());
                        }
                    }
                })
                .setNegativeButton("取消", null)
                .create();
    }
}
