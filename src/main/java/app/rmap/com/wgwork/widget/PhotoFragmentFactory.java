package app.rmap.com.wgwork.widget;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.io.File;

/**
 * One page of the photo preview: the photo at the given path, fitted to the screen. Type 1 marks a
 * photo on the server (the path is its URL); any other type a file on the device.
 */
public class PhotoFragmentFactory extends Fragment {

    private static final String ARG_PATH = "path";
    private static final String ARG_TYPE = "type";

    public static PhotoFragmentFactory newInstance(String path, int type) {
        PhotoFragmentFactory fragment = new PhotoFragmentFactory();
        Bundle args = new Bundle();
        args.putString(ARG_PATH, path);
        args.putInt(ARG_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ImageView imageView = new ImageView(getContext());
        imageView.setBackgroundColor(Color.BLACK);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        String path = getArguments().getString(ARG_PATH);
        if (getArguments().getInt(ARG_TYPE) == 1) {
            Glide.with(this).load(path).into(imageView);
        } else {
            Glide.with(this).load(new File(path)).into(imageView);
        }
        return imageView;
    }
}
