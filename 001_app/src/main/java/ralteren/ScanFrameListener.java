/*
 * Handles each frame from the receiver during a session. It marks watchdog activity and counts
 * each frame as illegible, invalid or valid. For a valid volt frame it stores placeholders for
 * missed scans, then the reading times 1000. It writes straight into the session's fields and ends
 * the session once the stored values reach the sample count.
 */
package ralteren;

import session2.EndType;
import session2.Experiment;
import frame.FrameEvent;
import frame.FrameListener;
import metrix.response.MetrixResponse;

/**
 * Enregistre les données Metrix reçues
 * et écoute si le télèphone Metrix répond bien à la demande de scan.
 */
class ScanFrameListener implements FrameListener
{
    final Experiment sessionParams;
    final RalterenSessionServices session;
    ScanFrameListener(
            RalterenSessionServices session,
            Experiment sessionParams )
    {
        this.session = session;
        this.sessionParams = sessionParams;
    }

    @Override
    public void onFrame( FrameEvent event )
    {
        // Any event counts as activity for the watchdog, readable or not.
        session.watchdog.markActivity();

        if( !event.hasFrame() )
        {
            session.statistics.countIllegibleTrame();
        }
        else
        {
            MetrixResponse response =
                    new MetrixResponse( event.getFrame() );
            // A readable frame that is not a volt reading is counted as invalid, like a bad one.
            if( !response.isVolt() || !response.isValid() )
            {
                session.statistics.countInvalidTrame();
                System.err.println
                        ( "RalterenSessionServices : trame invalide : ["
                                + event.getFrame().getText() + "]" );
            }
            else
            {
                session.statistics.countValidTrame();

                // The result is the number of missing scans in the gap since the previous valid
                // frame. With a 1000 ms period, a 3500 ms gap gives 2. After a stop or cancel it
                // is 0.
                int missingCount =
                        session.processScan( sessionParams );

                if( session.values.size() < sessionParams.getSampleCount() )
                {
                    // A reading of 1.5 is stored as 1500.
                    float mesure = response.getVolt() * 1000;
                    for (int i = 1; i <=missingCount && session.values.size() < sessionParams.getSampleCount(); i++)
                    {
                        session.statistics.countDataRecord();
                        // -9999 marks a missing scan. Placeholders count as records, so they move
                        // the session toward its sample count, and none is stored past it.
                        session.values.add( -9999f );
                        sessionParams.notifyValue( -9999f );
                    }
                    // This is checked again because placeholders may already have filled the
                    // sample count, and then the reading is dropped.
                    if( session.values.size() < sessionParams.getSampleCount() )
                    {
                        session.statistics.countDataRecord();
                        session.values.add( mesure );
                        sessionParams.notifyValue( mesure );
                    }
                }

                if( session.values.size() >= sessionParams.getSampleCount() )
                {
                    // The total time is read before stopMeasure resets the session clock.
                    session.checkTotalTime();
                    session.stopMeasure();
                    session.status = EndType.FINISHED;
                    session.reportMissingValues();
                    System.out.println( session.statistics );
                }

                // Statistics print after every valid frame, so after the final one they appear
                // twice.
                System.out.println( session.statistics );
            }
        }
    }
}
