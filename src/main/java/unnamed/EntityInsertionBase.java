package unnamed;

import androidx.room.EntityInsertAdapter;

/**
 * Room's insert adapter as the DAO's binders see it: the statement text comes from getInsertSql.
 */
public abstract class EntityInsertionBase extends EntityInsertAdapter<Object> {
    public abstract String getInsertSql();

    @Override
    protected final String createQuery() {
        return getInsertSql();
    }
}
