package app.callbacks;

import android.webkit.ConsoleMessage;

public abstract class ConsoleLevelMap
{
    // Maps each console message level to the index used by the console log switch
    public static final int[] $SwitchMap$android$webkit$ConsoleMessage$MessageLevel;

    static {
        // The array is sized by values().length and indexed by ordinal. A level not listed below
        // keeps 0, which no case in the switch handles.
        int[] levels = new int[ConsoleMessage.MessageLevel.values().length];
        levels[ConsoleMessage.MessageLevel.LOG.ordinal()] = 1;
        levels[ConsoleMessage.MessageLevel.ERROR.ordinal()] = 2;
        levels[ConsoleMessage.MessageLevel.DEBUG.ordinal()] = 3;
        levels[ConsoleMessage.MessageLevel.WARNING.ordinal()] = 4;
        levels[ConsoleMessage.MessageLevel.TIP.ordinal()] = 5;
        $SwitchMap$android$webkit$ConsoleMessage$MessageLevel = levels;
    }
}
