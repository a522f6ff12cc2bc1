package app.rmap.com.wgwork.widget;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;

/**
 * Rating of one to five stars with a comment. The confirm button hands the request code, the
 * comment and the star count to the host activity's Callback2.
 */
public class StarDialog extends DialogFragment {

    private static final String ARG_REQUEST_CODE = "requestCode";

    public interface Callback2 {

        void onStarConfirmed(int requestCode, String comment, int star);
    }

    public static StarDialog newInstance(int requestCode) {
        StarDialog dialog = new StarDialog();
        Bundle args = new Bundle();
        args.putInt(ARG_REQUEST_CODE, requestCode);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LinearLayout content = new LinearLayout(getActivity());
        content.setOrientation(LinearLayout.VERTICAL);
        final RatingBar ratingBar = new RatingBar(getActivity());
        ratingBar.setNumStars(5);
        ratingBar.setStepSize(1);
        ratingBar.setRating(5);
        content.addView(ratingBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        final EditText comment = new EditText(getActivity());
        comment.setHint("请输入评价");
        content.addView(comment, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new AlertDialog.Builder(getActivity())
                .setTitle("评价")
                .setView(content)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (getActivity() instanceof Callback2) {
                            ((Callback2) getActivity()).onStarConfirmed(getArguments().getInt(ARG_REQUEST_CODE),
                                    comment.getText().toString(), (int) ratingBar.getRating());
                        }
                    }
                })
                .setNegativeButton("取消", null)
                .create();
    }
}
