/*
 * Stand-in for lib_zxing's com.uuzuche.lib_zxing.activity.CaptureFragment (the camera QR scan
 * screen, a device part not served here). There is no camera: what it sees is the QR or barcode
 * image file whose path the host activity's Intent holds under EXTRA_SCAN_IMAGE (the stand-in's
 * own extra). It shows the layout given through CodeUtils.setFragmentArgs and, once it is
 * resumed, reads that file and answers the AnalyzeCallback; without the extra it waits, like a
 * camera that sees no code.
 */
package com.uuzuche.lib_zxing.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class CaptureFragment extends Fragment {
    /** The stand-in's own: the path of the image file that the "camera" sees. */
    public static final String EXTRA_SCAN_IMAGE = "com.uuzuche.lib_zxing.SCAN_IMAGE";

    private CodeUtils.AnalyzeCallback analyzeCallback;
    private boolean scanned;

    public void setAnalyzeCallback(CodeUtils.AnalyzeCallback analyzeCallback) {
        this.analyzeCallback = analyzeCallback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int layoutId = getArguments() == null ? -1 : getArguments().getInt(CodeUtils.LAYOUT_ID, -1);
        if (layoutId != -1) {
            return inflater.inflate(layoutId, container, false);
        }
        return new FrameLayout(getContext());
    }

    @Override
    public void onResume() {
        super.onResume();
        final String path = getActivity() == null ? null
                : getActivity().getIntent().getStringExtra(EXTRA_SCAN_IMAGE);
        if (path == null || scanned || analyzeCallback == null) {
            return;
        }
        scanned = true;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                CodeUtils.analyzeBitmap(path, analyzeCallback);
            }
        });
    }
}
