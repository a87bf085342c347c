package app.sql.adapters;

import com.nimbusds.jose.shaded.gson.l;

import java.sql.Date;
import java.sql.Timestamp;

/**
 * Type adapters for basic types that may not be supported on all Platforms.
 */
public abstract class SqlTypeAdapters {

  // Normal type adapters for java.sql classes

  public static final boolean sqlAvailable;

  public static ej.d.b_2 sqlDateType;

  public static ej.d.b_2 sqlTimestampType;

  public static l dateFactory;

  public static l timeFactory;

  public static l timestampFactory;

  static {

    // Probes for java.sql once, at class load; without it every field below stays null.
    boolean sqlTypesSupport;

    try {

      Class.forName("java.sql.Date");
      
      sqlTypesSupport = true;

    } catch (ClassNotFoundException classNotFound) {
      // java.sql is not available
      sqlTypesSupport = false;
    }
    // Callers must check sqlAvailable, or null, before using the types or factories.
    sqlAvailable = sqlTypesSupport;

    if (sqlTypesSupport) {

      sqlDateType = new ej.d.b_2(Date.class) {};
      sqlTimestampType = new ej.d.b_2(Timestamp.class) {};

      dateFactory = SqlDateTypeAdapter.factory;
      timeFactory = SqlTimeTypeAdapter.factory;
      timestampFactory = SqlTimestampTypeAdapter.factory;

    } else {

      sqlDateType = null;
      sqlTimestampType = null;

      dateFactory = null;
      timeFactory = null;
      timestampFactory = null;
    }
  }
}
