/*
 * Base for the SDK's fragments. It keeps a reusable loading dialog and holds the host activity as
 * context while attached. Its key and activity-result hooks report "not handled" unless
 * overridden. A static registry maps int ids to listener objects, so a caller can pass an id in
 * fragment arguments and the fragment can look the listener up later.
 */
package com.sysato.game.sdk.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.app.Fragment;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.SparseArray;
import android.view.KeyEvent;

import com.sysato.game.sdk.ui.MessageDialog;

public class BaseFragment extends Fragment {
	private static final String tag = BaseFragment.class.getSimpleName();
	
	private Dialog loadingDialog;
    protected Context context;
    
	public void showLoading(String msg, boolean isCancelable,
			DialogInterface.OnCancelListener cancelListener) {
		// The dialog is built once and reused. Each call sets the message and cancelability again
		// before showing it.
		if (loadingDialog == null) {
			loadingDialog = new MessageDialog(getActivity());
			((MessageDialog) loadingDialog).setMessage(msg);
			loadingDialog.setCancelable(isCancelable);
			if (isCancelable) {
				// The cancel listener is attached only when the dialog is cancelable, so a
				// non-cancelable call leaves any listener set earlier in place.
				loadingDialog.setOnCancelListener(cancelListener);
			}
		} else {
			loadingDialog.setCancelable(isCancelable);
			if (isCancelable) {
				loadingDialog.setOnCancelListener(cancelListener);
			}
			((MessageDialog) loadingDialog).setMessage(msg);
		}
		if (loadingDialog != null) {
			loadingDialog.show();
		}
	}
	
	public void hideLoading() {
		if (loadingDialog == null) {
			return;
		}
		try {
			loadingDialog.dismiss();
			// The reference is cleared only after a successful dismiss. An
			// IllegalArgumentException from dismiss is swallowed and the old dialog is kept.
			loadingDialog = null;
		} catch (IllegalArgumentException e) {
		}
	}
	
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Set on attach and nulled on detach, so context is null outside that span.
        context = activity;
    }
    
    @Override
    public void onDetach() {
        super.onDetach();
        context = null;
    }
    
    public boolean handleKeyEvent(KeyEvent keyEvent) {
        return false;
    }

    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    private static SparseArray<Object> registry;
    private static int nextId = 0;
    static {
        registry = new SparseArray<Object>();
    }
    public static int register(Object listener) {
        // Ids count up from 0 and are not reused while the class stays loaded.
        int id = nextId++;
        registry.put(id, listener);
        return id;
    }

    public static Object getRegistered(int id) {
        // Returns null for an id that was never registered or has been unregistered.
        return registry.get(id);
    }

    public static void unregister(int id) {
        registry.remove(id);
    }
}
