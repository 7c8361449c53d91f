/*
 * Prepares the Yocto stack before a Yocto session is created: it launches the platform's
 * VirtualHub process, polls the local hub until it answers, then initializes the shared Yocto
 * service. Two static flags record each stage, so repeated calls skip finished stages and a failed
 * stage is retried on the next call; failures show an alert and end as a SessionException.
 */
package yocto;

import ch.melletra.cbi.api.yocto.maxi_micro_volt_rx.YoctoService;
import ch.melletra.cbi.tools.Threads;
import com.yoctopuce.YoctoAPI.YAPI;
import com.yoctopuce.YoctoAPI.YAPI_Exception;
import alloy.OperatingSystem;
import alloy.Platform;
import app.log.AlertDialog;
import telemetry.SessionException;

import java.io.File;

/**
 * Starts the yocto VirtualHub and initializes the yocto service, once.
 */
public class YoctoInit {

    /**
     * Both flags change only inside the synchronized initYocto path, which keeps two callers from
     * launching the hub twice.
     */
    private static boolean initialized = false;
    private static boolean hubStarted = false;

    /**
     * The hub starts before the service init; if the hub launch throws, init is not attempted.
     */
    public synchronized static void initYocto() throws SessionException {
        startHub();
        initService();
    }

    private static void startHub() throws SessionException {
        System.out.println("[YoctoInit] : startYoctoHub : isAlreadyDone :  " + hubStarted);

        if (!hubStarted) {
            try {
                String command = hubCommand();
                System.out.println("[YoctoInit] : exec : " + command);
                // Only launches the process; its exit or output is not checked.
                Runtime.getRuntime().exec(command);
                waitForHub();

                hubStarted = true;
                System.out.println("[YoctoInit] : yocto VirtualHub running ...");

            } catch (Exception e) {
                hubStarted = false;

                e.printStackTrace();
                String message = "[YoctoInit] : fail to run yocto virtualHub";
                AlertDialog.showAlert(message);
                throw new SessionException(message, e);
            }
        }
    }


    /**
     * Waits (50 tries, about 5 s) until the started hub answers, so that initService finds it at
     * the first switch-on; if it never answers, initService reports the failure.
     */
    private static void waitForHub() {
        for (int i = 0; i < 50; i++) {
            try {
                // Only a thrown exception triggers the 100 ms pause; a non-success result without
                // an exception moves straight to the next try.
                if (YAPI.TestHub("127.0.0.1", 100) == YAPI.SUCCESS) return;
            } catch (YAPI_Exception e) {
                Threads.sleepMS(100);
            }
        }
    }

    /**
     * VirtualHub command for the current platform
     */
    private static String hubCommand() throws Exception {
        String command;

        // Platforms other than Windows and Linux end here with an exception, which startHub turns
        // into an alert and a SessionException.
        switch (Platform.currentPlatform()) {
            case WINDOWS:
                command = hubDirectory(OperatingSystem.WINDOWS) + "VirtualHub.exe";
                break;
            case LINUX:
                command = hubDirectory(OperatingSystem.LINUX) + "VirtualHub.sh";
                break;
            default:
                throw new Exception("fail to find virtualHub command (for mac?)");
        }

        return command;
    }

    /**
     * directory of the VirtualHub: the current one when the executable is there, else the bundled native one
     */
    private static String hubDirectory(OperatingSystem os) throws Exception {

        // An executable in the working directory takes precedence, giving an empty prefix on
        // Windows and ./ on Linux; otherwise the bundled native path is used.
        if (os == OperatingSystem.WINDOWS) {
            if (new File("VirtualHub.exe").exists()) {
                return "";
            } else {
                return ".\\native\\win\\win64\\yocto_virtualhub\\";
            }
        } else if (os == OperatingSystem.LINUX) {
            if (new File("VirtualHub.sh").exists()) {
                return "./";
            } else {
                return "./native/linux/linux64/yocto_virtualhub/64bits/";
            }
        } else {
            throw new Exception("fail to run virtualHub command (for mac?)");
        }
    }

    private static void initService() throws SessionException {
        System.out.println("[YoctoInit] : YoctoService.init() :  isAlreadyDone = " + initialized);

        // A YAPI_Exception leaves the flag false, so the next initYocto call retries the init.
        if (!initialized) {
            try {
                YoctoService.init();
                initialized = true;
            } catch (YAPI_Exception e) {
                initialized = false;
                e.printStackTrace();
                String message = "Check the connection of your yocto device";
                AlertDialog.showAlert(message);
                throw new SessionException(message, e);
            }
        }
    }


}
