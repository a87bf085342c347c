/*
 * Gson adapter that writes java.sql.Time values as "hh:mm:ss a" text: a 12-hour hour padded to two
 * digits, then minutes, seconds and the AM/PM marker of the default locale. The factory matches
 * only the exact Time raw type and returns null for any other type. A null value goes to out.H().
 */
package app.sql.adapters;

import com.nimbusds.jose.shaded.gson.k;
import com.nimbusds.jose.shaded.gson.l;

import java.io.IOException;
import java.sql.Time;
import java.text.DateFormat;
import java.text.SimpleDateFormat;

/**
 * Writes {@link Time} values in the "hh:mm:ss a" format.
 */
final class SqlTimeTypeAdapter extends k {
  static final l factory = new l() {
    @Override
    public  k a(com.nimbusds.jose.shaded.gson.c gson, hj.a_2 typeToken) {
      return typeToken.c() == Time.class ? new SqlTimeTypeAdapter() : null;
    }
  };

  private final DateFormat format = new SimpleDateFormat("hh:mm:ss a");

  private SqlTimeTypeAdapter() {
  }

  @Override
  public void c(ij.b_2 out, Object value) throws IOException {
    
	  writeTime(out, (Time)value);
  }
  
  public void writeTime(ij.b_2 out, Time value) throws IOException {
    
	  if(value == null) {
	    
		  out.H();
    
		  return;
	  }
    
	  String timeFormatAsString;
    
	  // The lock keeps concurrent writes from sharing SimpleDateFormat's mutable state.
	  synchronized (this) {
	      
		  timeFormatAsString = format.format(value);
    }
    
	  out.q0(timeFormatAsString);
  }
}
