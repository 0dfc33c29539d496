/*
 * A Dialog subclass that only passes the context to its parent.
 */
package com.evbeto.simbrawlopenchest;

import android.app.Dialog;
import android.content.Context;

public class Dialogshoww extends Dialog {
    public Dialogshoww(Context context) {
        super(context);
    }
}
