/*
 * Installs itself as the process-wide default uncaught-exception handler, and when a thread dies
 * with an exception it builds a plain-text crash report and passes it to a listener before ending
 * the process. start registers the handler and stores the listener that uncaughtException later
 * reads. The report is assembled by getReport: a timestamp, the app version and build fields from
 * getDeviceInformation, the exception message, its stack trace, and the trace of each nested
 * cause.
 */
package com.belrolin.core.errorlog

import android.app.Application
import android.os.Build
import android.util.Log
import java.io.PrintWriter
import java.io.StringWriter
import java.io.Writer
import java.util.Date

/**
 * This class provides error reporting to the application
 * You can set you UncaughtExceptionHandler through this class.
 */
class AppErrorLog (val application: Application): Thread.UncaughtExceptionHandler {

    companion object {
        const val TAG = "AppErrorReporter"
    }

    /**
     * Makes sure the default handler is registered only on the first start call, while later calls
     * only replace the listener.
     */
    private var startAttempted = false
    /**
     * Assigned in start and read by uncaughtException when a crash is handled.
     */
    private lateinit var iLogInterface: ILogInterface
    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        Log.d(TAG, "Error Caught")
        // The report is finished before the listener runs, so onError receives the complete text.
        val reportString: String = getReport(throwable)
        iLogInterface.onError(reportString)
        // Ends the process as soon as onError returns, so the listener has to finish its work
        // before returning.
        android.os.Process.killProcess(android.os.Process.myPid())
        System.exit(10)
    }

    //region ERROR REPORTER
    private fun getReport(throwable: Throwable): String {
        //Build Report
        val report = StringBuilder()
        report.append("Error Report collected on : ").append(Date().toString()).appendln()
        report.append("Information :").appendln()
        report.append("==============").appendln()
        report.append(getDeviceInformation()).appendln()
        report.appendln()
        // If localizedMessage is null, StringBuilder appends the text "null".
        report.append("Error : ").append(throwable.localizedMessage).appendln()
        report.appendln()
        report.append("Stack :").appendln()
        report.append("==============").appendln()
        val result: Writer = StringWriter()
        val printWriter = PrintWriter(result)
        // Writes the trace, including its "Caused by" sections, into the in-memory writer instead
        // of the log.
        throwable.printStackTrace(printWriter)
        report.append(result.toString()).appendln()

        report.append("Cause :").appendln()
        report.append("==============").appendln()

        //adding the stack trace of each cause
        var cause = throwable.cause
        var resultCause: Writer = StringWriter()
        var printWriterCause = PrintWriter(resultCause)
        // Walks the cause chain: for A caused by B caused by C, it appends B's trace and then C's.
        while (cause != null) {
            cause.printStackTrace(printWriterCause)
            report.append(resultCause.toString()).appendln()
            cause = cause.cause
            // A fresh writer for each cause keeps each appended string limited to that cause's own
            // trace.
            resultCause = StringWriter()
            printWriterCause = PrintWriter(resultCause)
        }
        printWriterCause.close()

        //closing Report with proper format
        printWriter.close()
        report.appendln()
        report.append("**** End of current Report ***").appendln()
        return report.toString()
    }

    /**
     *  Fatch device info
     */
    private fun getDeviceInformation(): String {

        val packageManager = application.packageManager
        // Flags 0 asks for basic package info, which is enough to read versionName.
        val info = packageManager.getPackageInfo(application.packageName, 0)
        val deviceInfo = StringBuilder()
        deviceInfo.append("VERSION\t  : ").append(info.versionName).appendln()
        deviceInfo.append("PHONE-MODEL  : ").append(Build.MODEL).appendln()
        deviceInfo.append("ANDROID      : ").append(Build.VERSION.RELEASE).appendln()
        deviceInfo.append("DEVICE       : ").append(Build.DEVICE).appendln()
        deviceInfo.append("PRODUCT      : ").append(Build.PRODUCT).appendln()
        return deviceInfo.toString()
    }
    //endregion

    //region PUBLIC METHODS
    fun start(logInterface: ILogInterface) {
        if (!startAttempted) {
            Thread.setDefaultUncaughtExceptionHandler(this)
            startAttempted = true;
        }
        // Runs on every call, so a later start replaces the listener that the handler uses.
        iLogInterface = logInterface
    }
    //endregion

    //region INTERFACE
    interface ILogInterface {
        fun onError(report: String)
    }
    //endregion
}
