/*
 * Wraps a count and a list of UserOffer objects under the JSON keys "count" and "offers". Both
 * fields start null and are set independently, so nothing keeps count equal to the list's size.
 * Offers can be replaced wholesale or appended one at a time.
 */
package com.stack.api.swagger.models;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;

public class UserOfferList
  implements Serializable
{
  private static final long serialVersionUID = 1L;
  @SerializedName("count")
  private Integer count = null;
  @SerializedName("offers")
  private List<UserOffer> offers = null;
  
  private String toIndentedString(Object o)
  {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
  
  /**
   * Creates an ArrayList on first use when offers is null, then appends; a null offer is added as
   * a null element. If offers holds an unmodifiable list, List.add throws
   * UnsupportedOperationException.
   */
  public UserOfferList addOffersItem(UserOffer offer)
  {
    if (offers == null) {
      offers = new ArrayList<>();
    }
    offers.add(offer);
    return this;
  }
  
  public UserOfferList count(Integer count)
  {
    this.count = count;
    return this;
  }
  
  @Override
  public boolean equals(Object o)
  {
    if (this == o) {
      return true;
    }
    if ((o == null) || (getClass() != o.getClass())) {
      return false;
    }
    UserOfferList list = (UserOfferList)o;
    // List.equals compares element by element in order using UserOffer.equals, so the same offers
    // in a different order make the lists unequal.
    return Objects.equals(count, list.count) && Objects.equals(offers, list.offers);
  }
  
  public Integer getCount()
  {
    return count;
  }
  
  /**
   * Returns the stored list reference itself, or null if none was set. Changes made through it
   * change this object.
   */
  public List<UserOffer> getOffers()
  {
    return offers;
  }
  
  @Override
  public int hashCode()
  {
    return Objects.hash(new Object[] { count, offers });
  }
  
  public UserOfferList offers(List<UserOffer> offers)
  {
    this.offers = offers;
    return this;
  }
  
  public void setCount(Integer count)
  {
    this.count = count;
  }
  
  public void setOffers(List<UserOffer> offers)
  {
    this.offers = offers;
  }
  
  @Override
  public String toString()
  {
    StringBuilder builder = new StringBuilder();
    builder.append("class UserOfferList {\n");
    builder.append("    count: ").append(toIndentedString(count)).append("\n");
    // Relies on List.toString, which calls each UserOffer's multi-line toString; toIndentedString
    // then indents those inner lines by four spaces.
    builder.append("    offers: ").append(toIndentedString(offers)).append("\n");
    builder.append("}");
    return builder.toString();
  }
}
