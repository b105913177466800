// Stand-in for the audio-effect service of another package (com.priteza.maxxservice/.MaxxService):
// keeps what its clients send (Messenger or WavesFXProvider) and answers from that state.
package com.priteza.maxxservice;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import com.priteza.maxxutil.CustomOutputModes;
import com.priteza.maxxutil.FS;
import com.priteza.maxxutil.MaxxConf;
import com.priteza.maxxutil.MaxxDefines;
import com.priteza.maxxutil.MaxxParameter;
import com.priteza.maxxutil.MaxxSenseAppInfo;
import com.priteza.maxxutil.MaxxServiceAidlInterface;
import com.priteza.maxxutil.maxxmessage.BundleParser;
import com.priteza.maxxutil.maxxmessage.IDataParser;
import com.priteza.maxxutil.maxxmessage.MessageDataBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class MaxxService extends Service {
    /** The conf files the service tunes from, first existing wins. */
    static final String[] CONF_PATHS = {"/vendor/etc/maxx_conf.ini", "/system/etc/maxx_conf.ini", "assets/maxx_conf.ini"};
    private static final int MODE_MAX = 6;
    private static final List<Integer> SWITCHES = Arrays.asList(MaxxDefines.ALG_MAAP_IVOLUME_ACTIVE,
            MaxxDefines.ALG_MAAP_MAXX_BASS_ACTIVE, MaxxDefines.ALG_MAAP_MAXX_HF_ACTIVE, MaxxDefines.ALG_MAAP_MAXX_3D_ACTIVE,
            MaxxDefines.ALG_MAAP_CENTER_ACTIVE, MaxxDefines.ALG_MAAP_EXCITER_ACTIVE, MaxxDefines.ALG_MAAP_MAXX_NR_ACTIVE);

    static MaxxService sCurrent;

    private final Map<Integer, Messenger> mClients = new LinkedHashMap<>();
    private boolean mEnabled;
    private String mEnabledAlgName = "";
    private int mBaseOutputMode = MaxxDefines.OUTPUTMODE_SPEAKER;
    private int mOutputMode = MaxxDefines.OUTPUTMODE_SPEAKER;
    private int mSoundMode = MaxxDefines.SOUNDMODE_DEFAULT;
    private final CustomOutputModes mCustomOutputModes = new CustomOutputModes();
    private String mDeviceName;
    /** Tag per preset "om/sm"; GUI parameter values per sub-preset "om/sm/tag" (tag 0 is the base preset). */
    private final Map<String, Integer> mTags = new HashMap<>();
    private final Map<String, TreeMap<Integer, Double>> mGui = new HashMap<>();
    private boolean mMaxxSenseEnabled;
    private final Map<String, MaxxSenseAppInfo> mMaxxSenseApps = new LinkedHashMap<>();
    private MaxxParameter mRanges;

    private final Messenger mMessenger = new Messenger(new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            BundleParser in = new BundleParser(msg.getData());
            in.setClassLoader(getClassLoader());
            if (msg.what == 10000 && msg.replyTo != null) {
                synchronized (MaxxService.this) {
                    mClients.put(in.getClientId(), msg.replyTo);
                }
            }
            for (Reply reply : handle(msg.what, in)) {
                if (reply.toAll) {
                    deliver(reply, 0);
                    if (!mClients.containsValue(msg.replyTo)) send(msg.replyTo, reply);
                } else {
                    send(msg.replyTo, reply);
                }
            }
        }
    });

    private final MaxxServiceAidlInterface.Stub mBinder = new MaxxServiceAidlInterface.Stub() {
        @Override
        public IBinder getMessengerBinder() {
            return mMessenger.getBinder();
        }

        @Override
        public IBinder getLocalBinder() {
            return new LocalBinder();
        }
    };

    public final class LocalBinder extends Binder {
        public MaxxService getService() {
            return MaxxService.this;
        }
    }

    /** Starts this instance on the given context (in place of the system starting the other package). */
    public MaxxService start(Context context) {
        attachBaseContext(context);
        onCreate();
        return this;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        String conf = confPath(this);
        mRanges = conf == null ? new MaxxParameter() : new MaxxParameter(MaxxConf.create(new FS(this), conf));
        sCurrent = this;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    static String confPath(Context context) {
        return FS.getFirstExistingPath(context, CONF_PATHS);
    }

    /** Runs one command; sync replies go back through the WavesFXProvider cursor. */
    Bundle handleSync(IDataParser in) {
        int cmd = in.getCommandId();
        List<Reply> replies = handle(cmd, in);
        for (Reply reply : replies) {
            if (reply.toAll) deliver(reply, in.getClientId());
        }
        return replies.isEmpty() ? reply(cmd, cmd, in).buildBundle() : replies.get(0).data;
    }

    private synchronized List<Reply> handle(int cmd, IDataParser in) {
        List<Reply> out = new ArrayList<>();
        int om = mode(in.getOutputMode(), mOutputMode);
        int sm = mode(in.getSoundMode(), mSoundMode);
        switch (cmd) {
            case 10000: case 10002: case 10017: case 10018:
                break;
            case 10001:
                mClients.remove(in.getClientId());
                break;
            case 10062:
                out.add(new Reply(reply(29, cmd, in).setMessageVersions(in.getMessageVersions()), false));
                break;
            case 10041:
                out.add(new Reply(reply(1, cmd, in).setEnabled(mEnabled).setAlgName(mEnabledAlgName), false));
                break;
            case 10004:
                mEnabled = in.getEnabled();
                mEnabledAlgName = in.getAlgName() == null ? "" : in.getAlgName();
                out.add(new Reply(reply(1, cmd, in).setEnabled(mEnabled).setAlgName(mEnabledAlgName), true));
                break;
            case 10040:
                out.add(new Reply(reply(17, cmd, in), false));
                break;
            case 10003:
                out.add(new Reply(dataSet(cmd, in, null), false));
                break;
            case 10005:
                mBaseOutputMode = mOutputMode = in.getOutputMode();
                out.add(new Reply(dataSet(cmd, in, null), true));
                break;
            case 10006:
                mCustomOutputModes.add(in.getOutputMode(), in.getCustomOutputMode());
                mDeviceName = in.getMappedDeviceName();
                mBaseOutputMode = in.getOutputMode();
                mOutputMode = in.getCustomOutputMode();
                out.add(new Reply(reply(20, cmd, in).setCustomOutputModes(mCustomOutputModes).setDeviceName(mDeviceName), true));
                out.add(new Reply(dataSet(cmd, in, null), true));
                break;
            case 10007:
                out.add(new Reply(reply(20, cmd, in).setCustomOutputModes(mCustomOutputModes).setDeviceName(mDeviceName), false));
                break;
            case 10008:
                mSoundMode = in.getSoundMode();
                out.add(new Reply(dataSet(cmd, in, null), true));
                break;
            case 10009:
            case 10011: {
                int[] params = cmd == 10009 ? new int[]{in.getParameter()} : in.getParameters();
                double[] values = cmd == 10009 ? new double[]{in.getValue()} : in.getValues();
                for (int o : modes(in.getOutputMode(), mOutputMode)) {
                    for (int s : modes(in.getSoundMode(), mSoundMode)) {
                        TreeMap<Integer, Double> gui = gui(o, s, in.getTag());
                        for (int i = 0; i < params.length; i++) gui.put(params[i], values[i]);
                    }
                }
                out.add(new Reply(reply(0, cmd, in).setOutputMode(om).setSoundMode(sm).setTag(in.getTag())
                        .setParameters(params).setValues(values), true));
                break;
            }
            case 10010: {
                int[] params = in.getParameters();
                double[] values = new double[params.length];
                for (int i = 0; i < params.length; i++) {
                    values[i] = in.getIsOnlyDefaultParams() ? defaultValue(om, params[i]) : value(om, sm, in.getTag(), params[i]);
                }
                out.add(new Reply(reply(21, cmd, in).setParameters(params).setValues(values).setOutputMode(om)
                        .setSoundMode(sm).setTag(in.getTag()).setIsSubtypeCombined(in.getIsSubtypeCombined())
                        .setOnlyFindDefaultParams(in.getIsOnlyDefaultParams()), false));
                break;
            }
            case 10012:
                out.add(new Reply(dataSet(cmd, in, clear(mOutputMode, mSoundMode, null, null, true)), true));
                break;
            case 10013:
            case 10014:
            case 10032: {
                int[] only = cmd == 10013 ? new int[]{in.getParameter()} : cmd == 10014 ? in.getParameters() : null;
                int[] cleared = clear(in.getOutputMode(), in.getSoundMode(), in.getTag(), only, in.getIsAlsoClearBasePreset());
                if (matches(in.getOutputMode(), mOutputMode, mOutputMode) && matches(in.getSoundMode(), mSoundMode, mSoundMode)) {
                    out.add(new Reply(dataSet(cmd, in, cleared), true));
                }
                break;
            }
            case 10033:
            case 10034:
                for (int o : modes(in.getOutputMode(), mOutputMode)) {
                    for (int s : modes(in.getSoundMode(), mSoundMode)) {
                        mTags.put(o + "/" + s, (tag(o, s) & ~in.getDisabledTag()) | in.getTag());
                    }
                }
                if (matches(in.getOutputMode(), mOutputMode, mOutputMode) && matches(in.getSoundMode(), mSoundMode, mSoundMode)) {
                    out.add(new Reply(dataSet(cmd, in, new int[0]), true));
                }
                break;
            case 10035:
                out.add(new Reply(reply(14, cmd, in).setTag(tag(mOutputMode, mSoundMode)), false));
                break;
            case 10060:
                out.add(new Reply(reply(28, cmd, in).setOutputMode(mOutputMode).setSoundMode(mSoundMode)
                        .setTag(tag(mOutputMode, mSoundMode)), false));
                break;
            case 10019:
                mMaxxSenseEnabled = in.getEnabled();
                out.add(new Reply(reply(2, cmd, in).setEnabled(mMaxxSenseEnabled), true));
                break;
            case 10020:
                out.add(new Reply(reply(2, cmd, in).setEnabled(mMaxxSenseEnabled), false));
                break;
            case 10025:
                MaxxSenseAppInfo app = in.getMaxxSenseAppInfo();
                if (app != null) mMaxxSenseApps.put(app.getPackageName(), app);
                break;
            case 10048:
                MaxxSenseAppInfo gone = in.getMaxxSenseAppInfo();
                if (gone != null) mMaxxSenseApps.remove(gone.getPackageName());
                break;
            case 10026:
                out.add(new Reply(reply(8, cmd, in).setMaxxSenseAppInfos(
                        mMaxxSenseApps.values().toArray(new MaxxSenseAppInfo[0])), false));
                break;
            default:
                out.add(new Reply(reply(9, cmd, in).setError(1, "not implemented"), false));
                break;
        }
        return out;
    }

    /** Message 0 for the current preset: indexes, and the given parameters (all when null) with their values. */
    private MessageDataBuilder dataSet(int cmd, IDataParser in, int[] params) {
        if (params == null) {
            TreeMap<Integer, Double> all = new TreeMap<>(gui(mOutputMode, mSoundMode, 0));
            all.putAll(gui(mOutputMode, mSoundMode, tag(mOutputMode, mSoundMode)));
            params = all.keySet().stream().mapToInt(Integer::intValue).toArray();
        }
        double[] values = new double[params.length];
        for (int i = 0; i < params.length; i++) {
            values[i] = value(mOutputMode, mSoundMode, tag(mOutputMode, mSoundMode), params[i]);
        }
        return reply(0, cmd, in).setBaseOutputMode(mBaseOutputMode).setOutputMode(mOutputMode)
                .setSoundMode(mSoundMode).setTag(tag(mOutputMode, mSoundMode)).setParameters(params).setValues(values);
    }

    private MessageDataBuilder reply(int what, int cmd, IDataParser in) {
        return new MessageDataBuilder().setCommandId(what).setOriginalCommandId(cmd).setClientId(in.getClientId())
                .setSequenceNumber(in.getSequenceNumber()).setAlgType(in.getAlgType());
    }

    /** Removes GUI values of the matching presets for one tag (all tags when null); returns the ids removed. */
    private int[] clear(int om, int sm, Integer tag, int[] only, boolean alsoBase) {
        TreeMap<Integer, Double> removed = new TreeMap<>();
        for (Map.Entry<String, TreeMap<Integer, Double>> e : mGui.entrySet()) {
            String[] k = e.getKey().split("/");
            int t = Integer.parseInt(k[2]);
            if (matches(om, Integer.parseInt(k[0]), mOutputMode) && matches(sm, Integer.parseInt(k[1]), mSoundMode)
                    && (tag == null || t == tag || (alsoBase && t == 0))) {
                if (only == null) {
                    removed.putAll(e.getValue());
                    e.getValue().clear();
                } else {
                    for (int p : only) {
                        if (e.getValue().remove(p) != null) removed.put(p, 0.0);
                    }
                }
            }
        }
        return removed.keySet().stream().mapToInt(Integer::intValue).toArray();
    }

    private double value(int om, int sm, int tag, int param) {
        Double v = gui(om, sm, tag).get(param);
        if (v == null) v = gui(om, sm, 0).get(param);
        return v != null ? v : defaultValue(om, param);
    }

    /** Middle of the parameter's range from maxx_conf.ini (or the built-in ranges); switches on, others 0. */
    private double defaultValue(int om, int param) {
        try {
            return mRanges.denormalize(om, param, 0.5);
        } catch (RuntimeException noRange) {
            boolean isSwitch = SWITCHES.contains(param) || (MaxxDefines.isPeq2Parameter(param)
                    && MaxxDefines.getPeq2BandParameter(param) == MaxxDefines.ALG_EQ2_BP_ACTIVE);
            return isSwitch ? MaxxDefines.ALG_PARAMETER_IS_ACTIVE : MaxxDefines.ALG_PARAMETER_IS_INACTIVE;
        }
    }

    private TreeMap<Integer, Double> gui(int om, int sm, int tag) {
        return mGui.computeIfAbsent(om + "/" + sm + "/" + tag, k -> new TreeMap<>());
    }

    private int tag(int om, int sm) {
        Integer tag = mTags.get(om + "/" + sm);
        return tag == null ? MaxxDefines.NO_TAG : tag;
    }

    private static int mode(int requested, int current) {
        return requested == MaxxDefines.MODE_CURRENT ? current : requested;
    }

    private static boolean matches(int requested, int mode, int current) {
        return requested == MaxxDefines.MODE_ALL || mode(requested, current) == mode;
    }

    private static int[] modes(int requested, int current) {
        if (requested != MaxxDefines.MODE_ALL) return new int[]{mode(requested, current)};
        int[] all = new int[MODE_MAX + 1];
        for (int i = 0; i <= MODE_MAX; i++) all[i] = i;
        return all;
    }

    /** Sends to every registered client but the one with the given id (0: none left out). */
    private void deliver(Reply reply, int exceptClientId) {
        List<Messenger> targets = new ArrayList<>();
        synchronized (this) {
            for (Map.Entry<Integer, Messenger> e : mClients.entrySet()) {
                if (e.getKey() != exceptClientId) targets.add(e.getValue());
            }
        }
        for (Messenger target : targets) send(target, reply);
    }

    private void send(Messenger target, Reply reply) {
        if (target == null) return;
        Message msg = Message.obtain(null, reply.what);
        msg.setData(new Bundle(reply.data));
        try {
            target.send(msg);
        } catch (RemoteException gone) {
            synchronized (this) {
                mClients.values().remove(target);
            }
        }
    }

    private static final class Reply {
        final int what;
        final Bundle data;
        final boolean toAll;

        Reply(MessageDataBuilder builder, boolean toAll) {
            this.data = builder.buildBundle();
            this.what = data.getInt("command_id");
            this.toAll = toAll;
        }
    }
}
