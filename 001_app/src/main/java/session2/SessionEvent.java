/*
 * Carries the outcome of a session: the collected float values, the object that produced it and
 * how it ended.
 */
package session2;

import java.util.List;

public class SessionEvent {
    private Object source;
    private List<Float> values;
    private EndType endType;

    public SessionEvent(List<Float> values, Object source, EndType endType) {
        this.source = source;
        this.values = values;
        this.endType = endType;
    }

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        builder.append("SessionEvents [source=");
        builder.append(source);
        // values may be null. In that case the list and its size are left out of the text, while
        // source and endType print as "null" when they are unset.
        if (values != null) {
            builder.append(", listFloat=");
            builder.append(values);
            builder.append(", size=");
            builder.append(values.size());
        }
        builder.append(", endType=");
        builder.append(endType);
        builder.append("]");
        return builder.toString();
    }

    public EndType getEndType() {
        return endType;
    }
}
