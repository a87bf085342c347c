/*
 * Gson adapter that writes java.sql.Date values as text in the "MMM d, yyyy" pattern: short month
 * name, day without padding, four-digit year. The factory answers only when the requested raw type
 * is exactly java.sql.Date and returns null otherwise. A null value goes to out.H() without
 * formatting.
 */
package app.sql.adapters;

import com.nimbusds.jose.shaded.gson.k;
import com.nimbusds.jose.shaded.gson.l;

import java.io.IOException;
import java.sql.Date;
import java.text.DateFormat;
import java.text.SimpleDateFormat;

/**
 * Writes {@link Date} values in the "MMM d, yyyy" format.
 */
final class SqlDateTypeAdapter extends k {
  static final l factory = new l() {
    @Override
    public  k a(com.nimbusds.jose.shaded.gson.c gson, hj.a_2 typeToken) {
      return typeToken.c() == Date.class ? new SqlDateTypeAdapter() : null;
    }
  };

  private final DateFormat format = new SimpleDateFormat("MMM d, yyyy");

  private SqlDateTypeAdapter() {
  }

  @Override
  public void c(ij.b_2 out, Object value) throws IOException {
	  writeDate(out, (Date)value);
  }
  
  public void writeDate(ij.b_2 out, Date value) throws IOException {
    
	  if(value == null) {
    
		  out.H();
		  
		  return;
	  }
    
	  String dateFormatAsString;
    
	  // SimpleDateFormat keeps mutable state, so the one instance per adapter is locked while it
	  // formats.
	  synchronized (this) {
    
      dateFormatAsString = format.format(value);
    }
	  
	  out.q0(dateFormatAsString);
  }
}
