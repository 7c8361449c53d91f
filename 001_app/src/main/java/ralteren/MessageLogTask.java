/*
 * Runnable that shows one stored message through AlertDialog when an executor runs it.
 */
package ralteren;

import app.log.AlertDialog;

class MessageLogTask implements Runnable
{
    final String message;

    MessageLogTask( String message )
    {
        this.message = message;
    }

    @Override
    public void run()
    {
        AlertDialog.showAlert( message );
    }
}
