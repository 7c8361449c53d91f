/*
 * On each tick, recomputes the panel's elapsed time from its start timestamp, splits it into
 * minutes and seconds, and repaints the panel.
 */
package app.setup;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Calendar;

 /** updates the elapsed time of the panel on each timer tick **/
    class  TimerAction implements ActionListener{


        final   ElapsedTimePanel panel;




        TimerAction(ElapsedTimePanel panel){
            this.panel=panel;
        }




        @Override
        public void actionPerformed(ActionEvent e) {

            long current = System.currentTimeMillis();
            this.panel.elapsed = (current - this.panel.startTime);

            // Calendar fields split the elapsed duration, so minutes come from the MINUTE field
            // and wrap back after 59.
            this.panel.calendar.setTimeInMillis(this.panel.elapsed);
            this.panel.minutes = this.panel.calendar.get(Calendar.MINUTE);
            this.panel.seconds = this.panel.calendar.get(Calendar.SECOND);
            this.panel.repaint();

        }

    }
