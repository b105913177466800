/*
 * Data-binding adapters that pass RecyclerView attributes on to its ProfilesAdapter. Every
 * function here acts only when the RecyclerView's adapter is a ProfilesAdapter and otherwise does
 * nothing, so the adapter must be attached before these bindings run. selectedProfile is two-way:
 * setSelectedProfile writes it, the adapter's selection callback fires the InverseBindingListener,
 * and getSelectedProfile reads the value back.
 */
package com.motorola.motoaudio.core.binding

import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import androidx.recyclerview.widget.RecyclerView
import com.motorola.motoaudio.ui.main.profilesList.ProfilesAdapter

@InverseBindingAdapter(attribute = "selectedProfile")
fun getSelectedProfile(rView: RecyclerView): String {
    val adapter = rView.adapter
    // Returns an empty string when no ProfilesAdapter is attached.
    return if (adapter is ProfilesAdapter) {
        adapter.selectedProfile
    } else {
        ""
    }
}

@BindingAdapter("onClickEditProfile")
fun setClickOnEditProfileListener(
    rView: RecyclerView,
    profileEditListener: ProfilesAdapter.OnProfileEditEventListener
) {
    val adapter = rView.adapter
    if (adapter is ProfilesAdapter) {
        adapter.onProfileEditEventListener = profileEditListener
    }
}

@BindingAdapter("disabledProfiles")
fun setDisabledProfiles(rView: RecyclerView, disabledProfiles: List<String>?) {
    val adapter = rView.adapter
    if (adapter is ProfilesAdapter) {
        // A null list is passed on as an empty list.
        adapter.setDisabledProfiles(disabledProfiles ?: emptyList())
    }
}

@BindingAdapter("editButtonVisible")
fun setEditButtonVisible(rView: RecyclerView, editVisible: Boolean) {
    val adapter = rView.adapter
    if (adapter is ProfilesAdapter) {
        adapter.isEditVisible = editVisible
    }
}

@BindingAdapter("hiddenProfiles")
fun setHiddenProfiles(rView: RecyclerView, hiddenProfiles: List<String>?) {
    val adapter = rView.adapter
    // Unlike disabledProfiles, a null hidden list is ignored and the adapter is left untouched.
    if (hiddenProfiles != null && adapter is ProfilesAdapter) {
        adapter.setHiddenProfiles(hiddenProfiles)
    }
}

@BindingAdapter("onClickDisabledProfile")
fun setOnProfileDisabledListener(
    rView: RecyclerView,
    profileEditListener: ProfilesAdapter.OnDisabledProfileClickEventListener
) {
    val adapter = rView.adapter
    if (adapter is ProfilesAdapter) {
        adapter.onProfileDisabledEventListener = profileEditListener
    }
}

@BindingAdapter("disableProfileChange")
fun setProfileChangeDisabled(rView: RecyclerView, isDisabled: Boolean) {
    val adapter = rView.adapter
    if (adapter is ProfilesAdapter) {
        // The attribute names a disabling and the adapter field an enabling, hence the negation:
        // binding true turns profile changes off.
        adapter.isProfileChangeEnabled = !isDisabled
    }
}

@BindingAdapter("selectedProfile")
fun setSelectedProfile(rView: RecyclerView, selectedProfile: String?) {
    val adapter = rView.adapter
    // A null selection is ignored rather than written to the adapter.
    if (selectedProfile != null && adapter is ProfilesAdapter) {
        adapter.selectedProfile = selectedProfile
    }
}

@BindingAdapter("selectedProfileAttrChanged")
fun setSelectedProfileChangeListener(rView: RecyclerView, selectedProfileAttrChanged: InverseBindingListener) {
    val adapter = rView.adapter
    if (adapter is ProfilesAdapter) {
        // Assigns a new listener in place of any earlier one; the given profileId is unused
        // because the binding rereads the selection through getSelectedProfile.
        adapter.onChangeProfileListener = object : ProfilesAdapter.OnProfileSelectionListener {
            override fun onSelectProfile(profileId: String) {
                selectedProfileAttrChanged.onChange()
            }
        }
    }
}
