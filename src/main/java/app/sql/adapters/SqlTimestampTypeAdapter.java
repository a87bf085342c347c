/*
 * Writes java.sql.Timestamp values by passing them to the adapter that the factory obtains from
 * gson.g(Date.class), so timestamps take whatever form that Date adapter produces. The factory
 * matches only the exact Timestamp raw type and fetches the delegate once, when it creates each
 * adapter.
 */
package app.sql.adapters;

import com.nimbusds.jose.shaded.gson.k;
import com.nimbusds.jose.shaded.gson.l;

import java.io.IOException;
import java.sql.Timestamp;
import java.util.Date;

/**
 * Writes {@link Timestamp} values with the adapter registered for {@link Date}.
 */
class SqlTimestampTypeAdapter extends k {
  
	static final l factory = new l() {
    @Override
    public  k a(com.nimbusds.jose.shaded.gson.c gson, hj.a_2 typeToken) {
    	
    	if(typeToken.c() == Timestamp.class) {
    		
    		final k dateTypeAdapter = gson.g(Date.class);
    		
    		return new SqlTimestampTypeAdapter(dateTypeAdapter);
      }
      return null;
    }
  };

  private final k dateTypeAdapter;

  private SqlTimestampTypeAdapter(k dateTypeAdapter) {
    this.dateTypeAdapter = dateTypeAdapter;
  }

  @Override
  public void c(ij.b_2 out, Object value) throws IOException {
  
	  writeTimestamp(out, (Timestamp)value);
  }
  
  public void writeTimestamp(ij.b_2 out, Timestamp value) throws IOException {
    
	  // Timestamp extends java.util.Date, so the Date adapter accepts the value as it is, null
	  // included.
	  dateTypeAdapter.c(out, value);
  }
}
