/*
 * Feeds a RecyclerView with audio profile rows. A fixed catalogue of six profiles is filtered into
 * the visible list, and each row is bound with its title, description, selected, enabled and
 * edit-icon states. Row taps become selection, edit or disabled-click events. The visible list is
 * rebuilt only when the hidden profiles change; disabled profiles stay visible but greyed.
 * Changing the selection, disabled set, hidden set or edit visibility redraws every row. A
 * selection made by the user is also reported to a CheckinEventHandler resolved lazily through
 * Koin.
 */
package com.motorola.motoaudio.ui.main.profilesList;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.motorola.motoaudio.R;
import com.motorola.motoaudio.checkin.CheckinEventHandler;
import com.motorola.motoaudio.core.extensions.CollectionExtensionsKt;
import com.motorola.motoaudio.databinding.MainScreenProfileItemBinding;
import com.motorola.motoaudio.databinding.MainScreenProfileItemV4Binding;
import com.motorola.motoaudio.provider.moto.model.MotoSupportVersion;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

public final class ProfilesAdapter extends RecyclerView.Adapter<ProfileItemViewHolder> implements KoinComponent {
    public static final String NO_PROFILE_SET = "";
    /**
     * Listener fields stay null until their setter runs; internal code tests the fields directly
     * because the matching getters throw when a listener is unset.
     */
    public OnDisabledProfileClickEventListener onProfileDisabledEventListener;
    private final LifecycleOwner mainLifecycleOwner;
    private final String appTheme;
    /**
     * An empty collection means no restriction: every catalogue profile counts as supported,
     * subject only to hiddenProfiles.
     */
    private final Collection<String> supportedProfilesList;
    /**
     * Full catalogue in display order; profilesList is a filtered copy that keeps this order.
     */
    private ArrayList<Profile> allProfiles;
    private final Lazy checkinEventHandler$delegate;
    /**
     * Rows actually shown; the positions passed to the adapter callbacks index into this list.
     */
    private final ArrayList<Profile> profilesList;
    /**
     * Disabled ids still appear in the list, but their rows are bound as not enabled and taps on
     * them go to the disabled-profile listener.
     */
    private final HashSet<String> disabledProfiles;
    private final HashSet<String> hiddenProfiles;
    /**
     * Starts as music and is compared by string equality against each row's id while binding, so
     * an id matching no visible row leaves every radio button unchecked.
     */
    private String selectedProfile;
    private boolean isEditVisible;
    /**
     * When false, a tap on any row is treated like a tap on a disabled row, and setSelectedProfile
     * forces the selection back to music.
     */
    private boolean isProfileChangeEnabled;
    public OnProfileSelectionListener onChangeProfileListener;
    public OnProfileEditEventListener onProfileEditEventListener;

    public static final Companion Companion = new Companion((DefaultConstructorMarker)null);

    public static final class Profile {
        private final String profileId;
        private final int profileName;
        private final int descriptionResourceId;
        private final boolean isEditVisible;

        public Profile(String profileId, int profileName, 
                       int descriptionResourceId, boolean isEditVisible) {
            Intrinsics.checkNotNullParameter(profileId, "profileId");
            this.profileId = profileId;
            this.profileName = profileName;
            this.descriptionResourceId = descriptionResourceId;
            this.isEditVisible = isEditVisible;
        }

        public final int getDescriptionResourceId$MotoWaves_motRelease() {
            return this.descriptionResourceId;
        }

        public final String getProfileId$MotoWaves_motRelease() {
            return this.profileId;
        }

        public final int getProfileName$MotoWaves_motRelease() {
            return this.profileName;
        }

        public final boolean isEditVisible$MotoWaves_motRelease() {
            return this.isEditVisible;
        }
    }

    public interface OnProfileSelectionListener {
        void onSelectProfile(String str);
    }

    public interface OnDisabledProfileClickEventListener {
        void onClickOnDisabledProfile(String str);
    }

    public interface OnProfileEditEventListener {
        void onClickEditProfile(String str);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public ProfilesAdapter(LifecycleOwner mainLifecycleOwner, String appTheme, Collection<String> supportedProfilesList) {
        Intrinsics.checkNotNullParameter(mainLifecycleOwner, "mainLifecycleOwner");
        Intrinsics.checkNotNullParameter(appTheme, "appTheme");
        Intrinsics.checkNotNullParameter(supportedProfilesList, "supportedProfilesList");
        this.mainLifecycleOwner = mainLifecycleOwner;
        this.appTheme = appTheme;
        this.supportedProfilesList = supportedProfilesList;
        // Catalogue order is display order; communication is the only entry with editing turned
        // off.
        this.allProfiles = CollectionsKt.arrayListOf(new Profile[]{
                new Profile("music", R.string.music, R.string.motoaudio_music_profile_description, true),
                new Profile("movie", R.string.movie, R.string.motoaudio_movie_profile_description, true),
                new Profile("game", R.string.game, R.string.motoaudio_game_profile_description, true),
                new Profile("voice", R.string.voice, R.string.motoaudio_voice_profile_description, true),
                new Profile("communication", R.string.communication, R.string.motoaudio_communication_profile_description, false),
                new Profile("custom", R.string.custom, R.string.motoaudio_custom_profile_description, true),
        });
        // Resolution is deferred until the handler is first used, which is the first user-made
        // profile change; the synchronized mode makes concurrent first access create it only once.
        this.checkinEventHandler$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ProfilesAdapter$special$$inlined$inject$default$1(this, null, null));
        this.profilesList = new ArrayList();
        this.disabledProfiles = new HashSet<>();
        this.hiddenProfiles = new HashSet<>();
        this.selectedProfile = "music";
        this.isProfileChangeEnabled = true;
        // Builds the initial visible list; with no hidden profiles yet, it keeps every catalogue
        // entry that the supported collection allows.
        refreshProfilesListState();
    }

    private final CheckinEventHandler getCheckinEventHandler() {
        return (CheckinEventHandler) this.checkinEventHandler$delegate.getValue();
    }

    public final OnProfileSelectionListener getOnChangeProfileListener() {
        OnProfileSelectionListener onProfileSelectionListener = this.onChangeProfileListener;
        if (onProfileSelectionListener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("onChangeProfileListener");
            throw null;
        }
        return onProfileSelectionListener;
    }

    public final OnDisabledProfileClickEventListener getOnProfileDisabledEventListener() {
        OnDisabledProfileClickEventListener onDisabledProfileClickEventListener = this.onProfileDisabledEventListener;
        if (onDisabledProfileClickEventListener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("onProfileDisabledEventListener");
            throw null;
        }
        return onDisabledProfileClickEventListener;
    }

    public final OnProfileEditEventListener getOnProfileEditEventListener() {
        OnProfileEditEventListener onProfileEditEventListener = this.onProfileEditEventListener;
        if (onProfileEditEventListener != null) {
            return onProfileEditEventListener;
        }
        Intrinsics.throwUninitializedPropertyAccessException("onProfileEditEventListener");
        throw null;
    }

    /**
     * The position must be within profilesList; an out-of-range position throws from
     * ArrayList.get.
     */
    private final Profile getProfile(int position) {
        Object obj = this.profilesList.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "profilesList[position]");
        return (Profile) obj;
    }

    public final String getSelectedProfile() {
        return this.selectedProfile;
    }

    /**
     * A profile is supported only if it is not hidden. Example: supported {music, game} with
     * hidden {game} leaves only music; an empty supported collection with hidden {custom} leaves
     * the other five.
     */
    private final boolean isProfileSupported(String profileId) {
        return (this.supportedProfilesList.isEmpty() || this.supportedProfilesList.contains(profileId)) && !this.hiddenProfiles.contains(profileId);
    }

    /**
     * Edit-icon tap: on an enabled row while changes are allowed, it asks the edit listener to
     * edit this profile; otherwise it reports a disabled-profile tap. Either listener is skipped
     * silently if unset.
     */
    private static final void onBindViewHolder$lambda_3(Profile profile, ProfileItemViewHolder profileItemViewHolder, ProfilesAdapter profilesAdapter, View view) {
        String profileId = profile.getProfileId$MotoWaves_motRelease();
        if (profileItemViewHolder.isEnabled() && profilesAdapter.isProfileChangeEnabled) {
            if (profilesAdapter.onProfileEditEventListener != null) {
                profilesAdapter.getOnProfileEditEventListener().onClickEditProfile(profileId);
            }
        } else if (profilesAdapter.onProfileDisabledEventListener != null) {
            profilesAdapter.getOnProfileDisabledEventListener().onClickOnDisabledProfile(profileId);
        }
    }

    /**
     * Row or radio tap: uses the same gate as the edit tap, but an allowed tap becomes a user
     * selection instead of an edit request.
     */
    private static final void onBindViewHolder$lambda_2(Profile profile, ProfileItemViewHolder profileItemViewHolder, ProfilesAdapter profilesAdapter, View view) {
        String profileId = profile.getProfileId$MotoWaves_motRelease();
        if (profileItemViewHolder.isEnabled() && profilesAdapter.isProfileChangeEnabled) {
            profilesAdapter.onProfileChangedByUser(profileId);
        } else if (profilesAdapter.onProfileDisabledEventListener != null) {
            profilesAdapter.getOnProfileDisabledEventListener().onClickOnDisabledProfile(profileId);
        }
    }

    /**
     * The check-in report runs after setSelectedProfile even when the id was already selected, so
     * re-tapping the current row still produces a profileChanged event.
     */
    private final void onProfileChangedByUser(String profileId) {
        setSelectedProfile(profileId);
        getCheckinEventHandler().profileChanged(profileId, true);
    }

    /**
     * Clears and refills from allProfiles, so row order follows the catalogue no matter what order
     * the ids have in the hidden or supported collections.
     */
    private final void refreshProfilesListState() {
        this.profilesList.clear();
        for (Profile profile : this.allProfiles) {
            if (isProfileSupported(profile.getProfileId$MotoWaves_motRelease())) {
                this.profilesList.add(profile);
            }
        }
    }

    public int getItemCount() {
        return this.profilesList.size();
    }

    /**
     * The id equals the row index, so a row's id changes whenever hiding profiles shifts the list.
     */
    public long getItemId(int position) {
        return (long) position;
    }

    @Override
    public Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    public final boolean isEditVisible() {
        return this.isEditVisible;
    }

    public final boolean isProfileChangeEnabled() {
        return this.isProfileChangeEnabled;
    }

    /**
     * Listeners are reassigned on every bind because a recycled holder keeps the previous row's
     * handlers; the lambdas capture this bind's profile and holder. The edit icon shows only when
     * the profile allows editing and the adapter-wide edit flag is on.
     */
    public void onBindViewHolder(ProfileItemViewHolder profileItemViewHolder, int position) {
        Intrinsics.checkNotNullParameter(profileItemViewHolder, "fragProfileViewHolder");
        Profile profile = getProfile(position);
        profileItemViewHolder.setTitle(profile.getProfileName$MotoWaves_motRelease());
        profileItemViewHolder.setDescription(profile.getDescriptionResourceId$MotoWaves_motRelease());
        profileItemViewHolder.setSelected(Intrinsics.areEqual(profile.getProfileId$MotoWaves_motRelease(), this.selectedProfile));
        profileItemViewHolder.setEnabled(!this.disabledProfiles.contains(profile.getProfileId$MotoWaves_motRelease()));
        profileItemViewHolder.setEditVisible(profile.isEditVisible$MotoWaves_motRelease() && this.isEditVisible);
        profileItemViewHolder.setOnSelectItemListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ProfilesAdapter.onBindViewHolder$lambda_2(profile, profileItemViewHolder, ProfilesAdapter.this, view);
            }
        });
        profileItemViewHolder.setOnEditClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ProfilesAdapter.onBindViewHolder$lambda_3(profile, profileItemViewHolder, ProfilesAdapter.this, view);
            }
        });
    }

    /**
     * The row comes from a data-binding layout chosen by theme: the V4 layout when appTheme equals
     * the V4 support version's string, otherwise the default one.
     */
    public ProfileItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.main_screen_profile_item, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(view, "convertView");
        ProfileItemViewHolder viewHolder = new ProfileItemViewHolder(view);
        ViewDataBinding binding;
        if (Intrinsics.areEqual(this.appTheme, MotoSupportVersion.V4.toString())) {
            binding = MainScreenProfileItemV4Binding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        } else {
            binding = MainScreenProfileItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        }
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               \u2026rent, false\n            )");
        // Giving the binding the main lifecycle owner lets lifecycle-aware data bound in the
        // layout update the row.
        binding.setLifecycleOwner(this.mainLifecycleOwner);
        View root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "convertView");
        ProfileItemViewHolder holder = new ProfileItemViewHolder(root);
        // Both the root and its profileItemLayout child carry the holder as a tag, so code holding
        // either view can get back to the holder.
        root.setTag(holder);
        root.findViewById(R.id.profileItemLayout).setTag(holder);
        return holder;
    }

    /**
     * Skips the update and redraw when fullyMatches returns true for the current set and the new
     * list. Otherwise the set is replaced, which collapses duplicate ids. The visible list is not
     * rebuilt, since disabled rows stay on screen.
     */
    public final void setDisabledProfiles(List<String> profiles) {
        Intrinsics.checkNotNullParameter(profiles, "profiles");
        if (!CollectionExtensionsKt.fullyMatches(this.disabledProfiles, profiles)) {
            this.disabledProfiles.clear();
            for (String profileId : profiles) {
                this.disabledProfiles.add(profileId);
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Redraws only on an actual change, so repeated calls with the same value do nothing.
     */
    public final void setEditVisible(boolean isEditVisible) {
        if (this.isEditVisible != isEditVisible) {
            this.isEditVisible = isEditVisible;
            notifyDataSetChanged();
        }
    }

    /**
     * Unlike disabled ids, hidden ids change which rows exist, so the visible list is rebuilt
     * before the redraw.
     */
    public final void setHiddenProfiles(List<String> profiles) {
        Intrinsics.checkNotNullParameter(profiles, "profiles");
        if (!CollectionExtensionsKt.fullyMatches(this.hiddenProfiles, profiles)) {
            this.hiddenProfiles.clear();
            for (String profileId : profiles) {
                this.hiddenProfiles.add(profileId);
            }
            refreshProfilesListState();
            notifyDataSetChanged();
        }
    }

    public final void setOnChangeProfileListener(OnProfileSelectionListener onProfileSelectionListener) {
        Intrinsics.checkNotNullParameter(onProfileSelectionListener, "<set-?>");
        this.onChangeProfileListener = onProfileSelectionListener;
    }

    public final void setOnProfileDisabledEventListener(OnDisabledProfileClickEventListener onDisabledProfileClickEventListener) {
        Intrinsics.checkNotNullParameter(onDisabledProfileClickEventListener, "<set-?>");
        this.onProfileDisabledEventListener = onDisabledProfileClickEventListener;
    }

    public final void setOnProfileEditEventListener(OnProfileEditEventListener onProfileEditEventListener) {
        Intrinsics.checkNotNullParameter(onProfileEditEventListener, "<set-?>");
        this.onProfileEditEventListener = onProfileEditEventListener;
    }

    /**
     * Only the flag changes here and rows are not redrawn; the new value takes effect on the next
     * tap or setSelectedProfile call.
     */
    public final void setProfileChangeEnabled(boolean isProfileChangeEnabled) {
        this.isProfileChangeEnabled = isProfileChangeEnabled;
    }

    /**
     * With changes blocked, the selection is forced back to music and the requested id goes to the
     * disabled-profile listener, not the selection listener. Otherwise nothing happens for the id
     * already selected; a new id is stored, reported to the selection listener if one is set, and
     * all rows are redrawn.
     */
    public final void setSelectedProfile(String profileId) {
        Intrinsics.checkNotNullParameter(profileId, "profileId");
        if (!this.isProfileChangeEnabled) {
            this.selectedProfile = "music";
            notifyDataSetChanged();
            if (this.onProfileDisabledEventListener != null) {
                getOnProfileDisabledEventListener().onClickOnDisabledProfile(profileId);
                return;
            }
            return;
        }
        if (!Intrinsics.areEqual(this.selectedProfile, profileId)) {
            this.selectedProfile = profileId;
            if (this.onChangeProfileListener != null) {
                getOnChangeProfileListener().onSelectProfile(profileId);
            }
            notifyDataSetChanged();
        }
    }
}
