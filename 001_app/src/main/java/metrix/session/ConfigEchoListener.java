/*
 * Raises the shared echoSeen flag when an incoming frame echoes the expected CommandType;
 * MetrixConfigurator.setMode polls that flag while it waits.
 */
package metrix.session;

import org.junit.jupiter.api.Assertions;

import flag.Flag;
import frame.FrameEvent;
import frame.FrameListener;
import metrix.commands.CommandType;
import metrix.response.MetrixResponse;

class ConfigEchoListener implements FrameListener {

    final CommandType type;
    final Flag echoSeen;
    final MetrixConfigurator owner;

    ConfigEchoListener(MetrixConfigurator owner, CommandType a_type, Flag _echoSeen) {
        type = a_type;
        echoSeen = _echoSeen;

        this.owner = owner;
    }

    @Override
    public void onFrame(FrameEvent evt) {

        MetrixResponse _response = new MetrixResponse(evt.getFrame());

        if (_response.isEchoCommand()) {

            try { 

                // The frame is parsed again because MetrixResponse records only that it is an
                // echo, not which command. An echo of another command leaves the flag unchanged.
                CommandType _echoType = MetrixResponse.parseCommand(evt.getFrame().getText());

                if (_echoType == type) {
                    echoSeen.set(true);
                }
            } catch (Exception e) {

                Assertions.fail();
            }
        }

    }
}
