// Sets up the stand-ins for the outside parts under Robolectric: the device's system features, the
// effect service of com.priteza.maxxservice and the other apps' providers. Call install before the
// app checks the features and binds the service in its onCreate: HostShadowApplication does so.
package stubs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.os.Environment;
import android.os.Process;
import android.os.storage.StorageManager;

import com.motorola.gamemode.GameModeProvider;
import com.motorola.moto.settings.MotoSettingsProvider;
import com.priteza.maxxservice.MaxxService;
import com.priteza.maxxservice.MpsProvider;
import com.priteza.maxxservice.WavesFXProvider;

import androidx.startup.InitializationProvider;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.StorageVolumeBuilder;

public final class Host {
    public static final ComponentName MAXX_SERVICE =
            new ComponentName("com.priteza.maxxservice", "com.priteza.maxxservice.MaxxService");

    private Host() {
    }

    public static MaxxService install(Application app) {
        // the manifest's androidx.startup provider (WorkManager, process lifecycle) runs before Application.onCreate on a device
        Robolectric.setupContentProvider(InitializationProvider.class);
        shadowOf(app.getPackageManager()).setSystemFeature("com.motorola.software.motoaudio.motowaves", true);
        shadowOf(app.getPackageManager()).setSystemFeature("com.motorola.software.game_mode", true);
        shadowOf(app.getPackageManager()).addServiceIfNotPresent(MAXX_SERVICE);
        shadowOf(app.getSystemService(StorageManager.class)).addStorageVolume(new StorageVolumeBuilder("primary",
                app.getFilesDir(), "storage", Process.myUserHandle(), Environment.MEDIA_MOUNTED).setIsPrimary(true).build());
        shadowOf(app).grantPermissions("com.motorola.motoaudio.permission.INTERNAL_PERMISSION",
                "com.motorola.audiomonitor.permission.BROADCAST_RECEIVER");

        MaxxService service = new MaxxService().start(app);
        shadowOf(app).setComponentNameAndServiceForBindService(MAXX_SERVICE,
                service.onBind(new Intent().setComponent(MAXX_SERVICE)));

        register(app, new WavesFXProvider(), WavesFXProvider.AUTHORITY, MAXX_SERVICE.getPackageName());
        register(app, new MpsProvider(), MpsProvider.AUTHORITY, MAXX_SERVICE.getPackageName());
        register(app, new GameModeProvider(), GameModeProvider.AUTHORITY, "com.motorola.gamemode");
        register(app, new MotoSettingsProvider(), MotoSettingsProvider.AUTHORITY, "com.motorola.moto.settings");
        return service;
    }

    private static void register(Application app, ContentProvider provider, String authority, String packageName) {
        ProviderInfo info = new ProviderInfo();
        info.authority = authority;
        info.packageName = packageName;
        info.name = provider.getClass().getName();
        info.exported = true;
        provider.attachInfo(app, info);
        ShadowContentResolver.registerProviderInternal(authority, provider);
    }
}
