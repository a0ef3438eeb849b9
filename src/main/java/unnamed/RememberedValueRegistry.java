/*
 * Keeps a saved-value registry for each key under which content is shown. b opens a group keyed by
 * key; on first composition it checks canSave(key), builds an ig2 from values.get(key) and
 * canSave, wraps it in a kg2 and remembers it. The entry is then provided to content through two
 * locals, and a tz effect built from this, key and entry is registered. f removes the saved map
 * for a key when entries.l returns null for it.
 */
package unnamed;

import java.util.Map;

public final class RememberedValueRegistry implements fg2 {
    public static final uq1 SAVER;
    /**
     * Saved maps by key, read when a key's entry is first created; f removes a key's map.
     */
    public final Map values;

    public final vm1 entries;

    /**
     * Called with a key before an entry is created; a false result rejects the key through me1.q.
     */
    public final vw0 canSave;

    public hg2 holder;

    static {
        qc1 save = new qc1((byte) 7);
        u62 restore = new u62((byte) 3);
        SAVER = new uq1(save, restore, (byte) 12);
    }

    @Override
    public final void b(Object key, av content, np0 composer, int changed) {
        int flags;
        no0 effect;
        composer.a0(533563200);
        // Each argument owns a two-bit slot in changed, at bits 1-2, 4-5 and 7-8. When the caller
        // left a slot at 0, the composer is asked: 4, 32 or 256 mean changed, and 2, 16 or 128
        // mean unchanged.
        if ((changed & 6) == 0) {
            flags = (composer.h(key) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 48) == 0) {
            flags |= composer.h(content) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            flags |= composer.h(this) ? 256 : 128;
        }
        // 146 is 2 + 16 + 128, meaning all three arguments are unchanged; the mask 147 also keeps
        // bit 0, which is passed separately to R.
        if (composer.R(flags & 1, (flags & 147) != 146)) {
            // Keying the group by key gives each key its own remembered entry, so switching keys
            // never hands one key's entry to another.
            composer.b0(key);
            Object remembered = composer.O();
            k53 empty = gw.a;
            if (remembered == empty) {
                if (!((Boolean) this.canSave.invoke(key)).booleanValue()) {
                    me1.q("Type of the key ", key, " is not supported. On Android you can only use types which can be stored inside the Bundle.");
                    return;
                }
                // values.get returns null when nothing was saved for this key, and ig2 receives
                // that null as is.
                Map saved = (Map) this.values.get(key);
                ValueStateFactory valueStateFactory = jg2.a;
                ig2 registry = new ig2(saved, this.canSave);
                kg2 entryHolder = new kg2(registry);
                composer.j0(entryHolder);
                remembered = entryHolder;
            }
            kg2 entry = (kg2) remembered;
            bk.e(new c72[]{jg2.a.a(entry), qf1.a.a(entry)}, content, composer, (flags & 112) | 8);
            // The tz effect is rebuilt when this, key or entry has changed; all three checks run
            // because | does not short-circuit.
            boolean invalid = composer.h(this) | composer.h(key) | composer.h(entry);
            Object disposer = composer.O();
            if (invalid || disposer == empty) {
                disposer = new tz(this, key, entry, (byte) 14);
                composer.j0(disposer);
                effect = (no0) disposer;
            } else {
                effect = (no0) disposer;
            }
            p72.c(t83.a, effect, composer);
            if (composer.y && composer.G.i == composer.z) {
                composer.z = -1;
                composer.y = false;
            }
            composer.p(false);
        } else {
            composer.U();
        }
        m82 restartScope = composer.t();
        if (restartScope != null) {
            // On restart, b is called again with the same key, content and original changed flags.
            restartScope.d = new e8(this, key, content, changed, (byte) 9);
        }
    }

    public RememberedValueRegistry(Map map) {
        this.values = map;
        long[] longs = ph2.a;
        this.entries = new vm1();
        this.canSave = new vw0(this, (byte) 25);
    }

    @Override
    public final void f(Object obj) {
        if (this.entries.l(obj) == null) {
            this.values.remove(obj);
        }
    }
}
