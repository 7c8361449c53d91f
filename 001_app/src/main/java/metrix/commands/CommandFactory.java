/*
 * Builds the Command objects sent to the Metrix. The three configuration commands take their
 * frames from CommandType, while the scan and status frames are fixed literals kept only here.
 */
package metrix.commands;

import command.Command;

public class CommandFactory {

    /* Commands Builder */

    public static Command courantCommand() {

        return new Command(CommandType.COURANT.getTrame());
    }

    public static Command voltCommand() {

        return new Command(CommandType.VOLT.getTrame());
    }

    public static Command rangeCommand() {

        return new Command(CommandType.RANGE.getTrame());
    }

    public static Command scanCommand() {

        return new Command(":0103A00000025A\r\n");
    }

    public static Command statusCommand() {

        return new Command(":0103000B0002EF\r\n");
    }

}
