/*
 * Binds one profile row's views. The constructor looks up the radio button, name, description and
 * edit icon inside the row view once. The setters then push text, selection, enabled state, edit
 * visibility and click listeners into those views. Every setter skips a view that the lookup did
 * not find. The enabled flag it keeps is read back by the adapter's click handlers to decide how a
 * tap on the row is treated.
 */
package com.motorola.motoaudio.ui.main.profilesList;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.motorola.motoaudio.R;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileItemViewHolder extends RecyclerView.ViewHolder {
    private View parentView;
    private RadioButton itemSelected;
    private TextView itemName;
    private TextView itemDescription;
    private ImageView itemEditButton;
    /**
     * Mirror of the last setEnabled value; it starts true, so a freshly built row counts as
     * enabled until told otherwise.
     */
    private boolean isEnabled;

    public ProfileItemViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        this.isEnabled = true;
        initView(view);
    }

    /**
     * Each lookup returns null when the layout has no view with that id, which is why every setter
     * below null-checks its field before using it.
     */
    private final void initView(View view) {
        this.parentView = view;
        this.itemSelected = (RadioButton) view.findViewById(R.id.profileSelected);
        this.itemName = (TextView) view.findViewById(R.id.profileName);
        this.itemDescription = (TextView) view.findViewById(R.id.profileDescription);
        this.itemEditButton = (ImageView) view.findViewById(R.id.profileEditButton);
    }

    public final boolean isEnabled() {
        return this.isEnabled;
    }

    public final void setDescription(int resId) {
        TextView itemDescription = this.itemDescription;
        if (itemDescription != null) {
            itemDescription.setText(resId);
        }
    }

    public final void setEditVisible(boolean visible) {
        ImageView itemEditButton = this.itemEditButton;
        if (itemEditButton != null) {
            // INVISIBLE keeps the icon's space, so the row text does not shift when the icon is
            // hidden.
            itemEditButton.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /**
     * Applies the enabled state to every child view, then invalidates the row so it redraws with
     * the new state; the flag stored last is what isEnabled returns.
     */
    public final void setEnabled(boolean enabled) {
        TextView itemName = this.itemName;
        if (itemName != null) {
            itemName.setEnabled(enabled);
        }
        TextView itemDescription = this.itemDescription;
        if (itemDescription != null) {
            itemDescription.setEnabled(enabled);
        }
        View itemEditButton = this.itemEditButton;
        if (itemEditButton != null) {
            itemEditButton.setEnabled(enabled);
        }
        View itemSelected = this.itemSelected;
        if (itemSelected != null) {
            itemSelected.setEnabled(enabled);
        }
        View parentView = this.parentView;
        if (parentView != null) {
            parentView.invalidate();
        }
        this.isEnabled = enabled;
    }

    /**
     * Passing null removes any click handling from the edit icon; a non-null listener is wrapped
     * so that taps on the icon are forwarded to it with the clicked view.
     */
    public final void setOnEditClickListener(View.OnClickListener onClickListener) {
        if (onClickListener == null) {
            View itemEditButton = this.itemEditButton;
            if (itemEditButton != null) {
                itemEditButton.setOnClickListener(null);
                return;
            }
            return;
        }
        View itemEditButton = this.itemEditButton;
        if (itemEditButton != null) {
            itemEditButton.setOnClickListener(view -> setOnEditClickListener$lambda_0(onClickListener, view));
        }
    }

    public static final void setOnEditClickListener$lambda_0(View.OnClickListener onClickListener, View view) {
        onClickListener.onClick(view);
    }

    /**
     * Registered on both the whole row and the radio button, because a clickable radio button
     * consumes its own taps; either one then runs the same listener. A null listener is rejected
     * with an exception.
     */
    public final void setOnSelectItemListener(View.OnClickListener onClickListener) {
        Intrinsics.checkNotNullParameter(onClickListener, "onClickListener");
        View parentView = this.parentView;
        if (parentView != null) {
            parentView.setOnClickListener(onClickListener);
        }
        View itemSelected = this.itemSelected;
        if (itemSelected != null) {
            itemSelected.setOnClickListener(onClickListener);
        }
    }

    /**
     * The selected state drives state-based drawables and text colours, while checked moves the
     * radio button's dot; both follow the same flag so the row looks chosen and reads as chosen
     * together.
     */
    public final void setSelected(boolean selected) {
        TextView itemName = this.itemName;
        if (itemName != null) {
            itemName.setSelected(selected);
        }
        TextView itemDescription = this.itemDescription;
        if (itemDescription != null) {
            itemDescription.setSelected(selected);
        }
        ImageView itemEditButton = this.itemEditButton;
        if (itemEditButton != null) {
            itemEditButton.setSelected(selected);
        }
        RadioButton radioButton = this.itemSelected;
        if (radioButton != null) {
            radioButton.setSelected(selected);
        }
        CompoundButton compoundButton = this.itemSelected;
        if (compoundButton != null) {
            compoundButton.setChecked(selected);
        }
    }

    public final void setTitle(int resId) {
        TextView itemName = this.itemName;
        if (itemName != null) {
            itemName.setText(resId);
        }
    }

    /**
     * Unlike the resource-id overload, this takes literal text and rejects null with an exception.
     */
    public final void setTitle(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        TextView itemName = this.itemName;
        if (itemName != null) {
            itemName.setText(text);
        }
    }
}
