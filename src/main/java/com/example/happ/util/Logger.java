/*
 * Wraps android.util.Log so that every level can be silenced by clearing the public enabled flag.
 * Most methods log under one fixed tag and pass the message through callerMessage, which reads the
 * current stack to prepend the calling class and method. warnWithTag is the exception: it logs the
 * given tag and message unchanged. The prefix depends on call depth, so the logging methods must
 * call callerMessage directly.
 */
package com.example.happ.util;

import android.util.Log;

/**
 * A class to handle all log calls for the app. Messages logged with the
 * default tag are prefixed with the calling class and method name.
 */
public class Logger {
	
	/**
	 * Most logs of the app are written out using this default tag.
	 */
	protected static final String TAG = "yirenshi";

	/**
	 * Set {@link Logger#enabled} to false to disable logging.
	 */
	public static boolean enabled = true;

	/**
	 * Sends a VERBOSE log message
	 * 
	 * @param msg
	 *            The message you would like logged.
	 */
	public static void verbose(String msg) {
		// The flag is checked before callerMessage runs, so no stack trace is built when logging
		// is off.
		if (enabled) {
			Log.v(TAG, callerMessage(msg)); //$NON-NLS-1$
		}
	}

	/**
	 * Sends a WARN log message with the given tag
	 * 
	 * @param tag
	 *            The tag to log with.
	 * @param msg
	 *            The message you would like logged.
	 */
	public static void warnWithTag(String tag, String msg) {
		if (enabled) {
			// The caller's tag is used as given, and no class or method prefix is added.
			Log.w(tag, msg); //$NON-NLS-1$
		}
	}
	
	/**
	 * Sends a VERBOSE log message and log the exception.
	 * 
	 * @param msg
	 *            The message you would like logged.
	 * @param tr
	 *            An exception to log
	 */
	public static void verboseWithThrowable(String msg, Throwable tr) {
		if (enabled) {
			// Log appends the throwable's stack trace to the same entry.
			Log.v(TAG, callerMessage(msg), tr); //$NON-NLS-1$			
		}
	}
	
	/**
	 * Sends a WARN log message and log the exception.
	 * 
	 * @param tr
	 *            An exception to log
	 */
	public static void warnThrowable(Throwable tr) {
		if (enabled) {
			// An empty message still gets the caller prefix, so the line names the place where the
			// exception was reported.
			Log.w(TAG, callerMessage(""), tr); //$NON-NLS-1$			
		}
	}
	
	/**
	 * Sends a DEBUG log message
	 * 
	 * @param msg
	 *            The message you would like logged.
	 */
	public static void debug(String msg) {
		if (enabled) {
			// Every leveled method has the same shape: check enabled, add the prefix via
			// callerMessage, then pass the result to Log at its own level.
			Log.d(TAG, callerMessage(msg)); //$NON-NLS-1$
		}
	}

	/**
	 * Sends a DEBUG log message and log the exception.
	 * 
	 * @param msg
	 *            The message you would like logged.
	 * @param tr
	 *            An exception to log
	 */
	public static void debugWithThrowable(String msg, Throwable tr) {
		if (enabled) {
			Log.d(TAG, callerMessage(msg), tr); //$NON-NLS-1$
		}
	}

	/**
	 * Sends an INFO log message.
	 * 
	 * @param msg
	 *            The message you would like logged.
	 */
	public static void info(String msg) {
		if (enabled) {
			Log.i(TAG, callerMessage(msg)); //$NON-NLS-1$
		}
	}

	/**
	 * Sends an INFO log message and log the exception.
	 * 
	 * @param msg
	 *            The message you would like logged.
	 * @param tr
	 *            An exception to log
	 */
	public static void infoWithThrowable(String msg, Throwable tr) {
		if (enabled) {
			Log.i(TAG, callerMessage(msg), tr); //$NON-NLS-1$
		}
	}

	/**
	 * Sends an ERROR log message
	 * 
	 * @param msg
	 *            The message you would like logged.
	 */
	public static void error(String msg) {
		if (enabled) {
			Log.e(TAG, callerMessage(msg)); //$NON-NLS-1$
		}
	}

	/**
	 * Sends an WARN log message and log the exception.
	 * 
	 * @param msg
	 *            The message you would like logged.
	 * @param tr
	 *            An exception to log
	 */
	public static void warnWithThrowable(String msg, Throwable tr) {
		if (enabled) {
			Log.w(TAG, callerMessage(msg), tr); //$NON-NLS-1$
		}
	}
	
	/**
	 * Sends a WARN log message
	 * 
	 * @param msg
	 *            The message you would like logged.
	 */
	public static void warn(String msg) {
		if (enabled) {
			Log.w(TAG, callerMessage(msg)); //$NON-NLS-1$
		}
	}
	
	/**
	 * Sends an ERROR log message and log the exception.
	 * 
	 * @param msg
	 *            The message you would like logged.
	 * @param tr
	 *            An exception to log
	 */
	public static void errorWithThrowable(String msg, Throwable tr) {
		if (enabled) {
			Log.e(TAG, callerMessage(msg), tr); //$NON-NLS-1$
		}
	}

	/**
	 * Prefixes the message with the caller's class name and method name
	 * @param msg The message you would like logged.
	 */
	protected static String callerMessage(String msg) {
		// Frame 0 is callerMessage, frame 1 is the Logger method that called it, and frame 2 is
		// that method's caller. For example, a.b.Foo.bar() calling debug("x") logs "a.b.Foo.bar():
		// x". Any helper placed between them would shift the frames.
		StackTraceElement st = new Throwable().fillInStackTrace().getStackTrace()[2];
		return st.getClassName() + '.' + st.getMethodName() + "(): " + msg; //$NON-NLS-1$
	}
}
