// Runs Host.install when the Application's onCreate starts (the app calls super.onCreate() first),
// so the stand-ins are in place before the app binds the effect service.
package stubs;

import android.app.Application;
import android.content.Context;

import org.koin.core.context.GlobalContext;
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

    /** A new process: nothing of an earlier test's app (the app starts Koin when attached) is left. */
    @Override
    public void callAttach(Context context) {
        GlobalContext.INSTANCE.stopKoin();
        super.callAttach(context);
    }
}
