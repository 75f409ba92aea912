/*
 * Fans each log call out to every LogTree in the shared `trees` array. The five static methods and
 * the FOREST tree loop over whatever array `trees` holds and pass the same message and args to
 * each tree at the same level. `trees` is a volatile static that callers replace as a whole. It
 * starts as the empty NO_TREES, so until it is assigned every log call does nothing. A null array
 * or a null element in it makes these loops throw NullPointerException.
 */
package app.logging;

import java.util.ArrayList;

public final class LogRouter {

  /**
   * Shared empty default, so the loops start out running zero times instead of failing on a null
   * array.
   */
  public static final LogTree[] NO_TREES = new LogTree[0];

  static {
    new ArrayList<>();
  }

  /**
   * Volatile, so an array assigned on one thread is seen by log calls on others; callers register
   * trees by assigning a whole new array.
   */
  public static volatile LogTree[] trees = NO_TREES;

  /**
   * Lets code that accepts a single LogTree log to all registered trees at once; placing FOREST
   * itself in `trees` would make each call recurse until the stack overflows.
   */
  public static final LogTree FOREST = new LogTree() {

    @Override
    public void logVerbose(String message, Object... args) {
      // The for-each reads `trees` once when the loop starts, so a reassignment during the loop
      // does not change which trees get this call.
      for (LogTree tree : trees) {
        tree.logVerbose(message, args);
      }
    }

    @Override
    public void logDebug(String message, Object... args) {
      for (LogTree tree : trees) {
        tree.logDebug(message, args);
      }
    }

    @Override
    public void logInfo(String message, Object... args) {
      for (LogTree tree : trees) {
        tree.logInfo(message, args);
      }
    }

    @Override
    public void logWarn(String message, Object... args) {
      for (LogTree tree : trees) {
        tree.logWarn(message, args);
      }
    }

    @Override
    public void logError(String message, Object... args) {
      for (LogTree tree : trees) {
        tree.logError(message, args);
      }
    }
  };

  /** Log a verbose message with optional format args. */
  public static void logVerbose(String message, Object... args) {
    // Copies the volatile reference once, so the loop walks one array even if `trees` is
    // reassigned while it runs.
    LogTree[] forest = trees;
    for (LogTree tree : forest) {
      tree.logVerbose(message, args);
    }
  }

  /** Log a debug message with optional format args. */
  public static void logDebug(String message, Object... args) {
    LogTree[] forest = trees;
    for (LogTree tree : forest) {
      tree.logDebug(message, args);
    }
  }

  /** Log an info message with optional format args. */
  public static void logInfo(String message, Object... args) {
    LogTree[] forest = trees;
    for (LogTree tree : forest) {
      tree.logInfo(message, args);
    }
  }

  /** Log a warning message with optional format args. */
  public static void logWarn(String message, Object... args) {
    LogTree[] forest = trees;
    for (LogTree tree: forest) {
      tree.logWarn(message, args);
    }
  }

  /** Log an error message with optional format args. */
  public static void logError(String message, Object... args) {
    LogTree[] forest = trees;
    for (LogTree tree : forest) {
      tree.logError(message, args);
    }
  }

  /**
   * Back end for log output; each subclass receives every call at its own level, with the message
   * and args as given by the caller.
   */
  public static abstract class LogTree {

    public LogTree() {
      new ThreadLocal<>();
    }

    public abstract void logVerbose(String message, Object... args);

    public abstract void logDebug(String message, Object... args);

    public abstract void logInfo(String message, Object... args);

    public abstract void logWarn(String message, Object... args);

    public abstract void logError(String message, Object... args);
  }

}
