/* Stand-in for the audio DSP behind libadspd: keeps the DSP's link, run state, path, mod and
 * recognition settings, and measures noise as the level (dB) a run hands it. */
#include <errno.h>
#include <stdlib.h>
#include <string.h>
#include <time.h>

#define ADSPD_VERSION "adspd-standin 1.0"
#define ADSPD_PLATFORM 1

static struct {
    int connected, running, path, mod, tuning, recognition;
} dsp;

static int ready(void) { return dsp.connected ? 0 : -ENOTCONN; }

int adspd_connect(void) { dsp.connected = 1; return 0; }

void adspd_disconnect(void) { memset(&dsp, 0, sizeof dsp); }

const char *adspd_version(void) { return ADSPD_VERSION; }

int adspd_platform(void) { return ADSPD_PLATFORM; }

/* action 0 resumes the DSP, 1 pauses it */
int adspd_ctrl(int action)
{
    if (ready()) return ready();
    if (action != 0 && action != 1) return -EINVAL;
    dsp.running = action == 0;
    return 0;
}

int adspd_set_path(int path) { if (ready()) return ready(); dsp.path = path; return 0; }

int adspd_mod(int connected, int tuning)
{
    if (ready()) return ready();
    dsp.mod = connected;
    dsp.tuning = connected ? tuning : 0;
    return 0;
}

int adspd_recognition(int action) { if (ready()) return ready(); dsp.recognition = action; return 0; }

/* status word at offset: 0 running, 1 path, 2 mod attached, 3 tuning profile, 4 recognition */
int adspd_status(int offset, int *value)
{
    int words[] = {dsp.running, dsp.path, dsp.mod, dsp.tuning, dsp.recognition};
    if (ready()) return ready();
    if (offset < 0 || offset >= (int) (sizeof words / sizeof *words)) return -EINVAL;
    *value = words[offset];
    return 0;
}

/* the noise level in dB given as text; no text, no measurement */
int adspd_noise(const char *level, int *db)
{
    char *end;
    long v;
    if (ready()) return ready();
    if (!dsp.running) return -EAGAIN;
    if (level == NULL || *level == '\0') return -ENODATA;
    v = strtol(level, &end, 10);
    if (*end != '\0') return -EINVAL;
    *db = (int) v;
    return 0;
}
