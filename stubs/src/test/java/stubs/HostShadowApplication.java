// Runs Host.install when the Application's onCreate starts (the app calls super.onCreate() first),
// so the stand-ins are in place before the app binds the effect service.
package stubs;

import android.app.Application;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowApplication;

@Implements(Application.class)
public class HostShadowApplication extends ShadowApplication {
    @RealObject
    private Application mApplication;

    @Implementation
    protected void onCreate() {
        Host.install(mApplication);
    }
}
