/*
 * A Callback that receives a Session with its Result2 through dispatch, plus a release hook.
 */
package unnamed;

public interface ResultCallback extends Callback {
    void dispatch(Session session, Result2 result);

    void release();
}
