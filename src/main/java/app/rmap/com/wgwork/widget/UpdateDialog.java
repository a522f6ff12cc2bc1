package app.rmap.com.wgwork.widget;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import app.rmap.com.wgwork.bean.UpdateBean;

/**
 * Offers a newer version. "立即更新" hands the dialog's type to the host activity's Listener,
 * which takes the user to the store; "以后再说" only closes the dialog.
 */
public class UpdateDialog extends DialogFragment {

    private static final String ARG_BEAN = "bean";
    private static final String ARG_TYPE = "type";

    public interface Listener {

        void exitApp(int type);
    }

    public static UpdateDialog newInstance(UpdateBean bean, int type) {
        UpdateDialog dialog = new UpdateDialog();
        Bundle args = new Bundle();
        args.putSerializable(ARG_BEAN, bean);
        args.putInt(ARG_TYPE, type);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        UpdateBean bean = (UpdateBean) getArguments().getSerializable(ARG_BEAN);
        return new AlertDialog.Builder(getActivity())
                .setTitle("发现新版本 " + bean.getVersionName())
                .setMessage(bean.getDescription())
                .setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (getActivity() instanceof Listener) {
                            ((Listener) getActivity()).exitApp(getArguments().getInt(ARG_TYPE));
                        }
                    }
                })
                .setNegativeButton("以后再说", null)
                .create();
    }
}
