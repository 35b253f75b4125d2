// Stand-in for the lib.* event class, which can't be had: the code and entry that postEventBus sends.
package lib.app.core.main.util.event;

public class MessageEvent {
    private final int code;
    private final Object entry;

    public MessageEvent(int code, Object entry) {
        this.code = code;
        this.entry = entry;
    }

    public int getCode() {
        return code;
    }
}
