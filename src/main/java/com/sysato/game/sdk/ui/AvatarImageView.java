/*
 * Adds no behavior to ImageView and has only the Context constructor, so it is built in code
 * rather than inflated from XML.
 */
package com.sysato.game.sdk.ui;

import android.content.Context;
import android.widget.ImageView;

/**
 * The user's avatar in the float menu and the account views.
 */
public class AvatarImageView extends ImageView {

    public AvatarImageView(Context context) {
        super(context);
    }
}
