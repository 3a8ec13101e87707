package com.telbelio.mvplibrary.base;

import android.content.Context;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

/**
 * Base of every tab: keeps its Context from onAttach and borrows the loading dialog of its
 * BaseActivity.
 */
public class BaseFragment extends Fragment {
    protected Context mContext;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept from onAttach, so toastShow needs the fragment to have been attached at least once.
        mContext = context;
    }

    public void toastShow(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }

    public void showDialog() {
        // Does nothing when detached (getActivity() is null) or when hosted by another kind of
        // Activity.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showDialog();
        }
    }

    public void hideDialog() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).hideDialog();
        }
    }
}
