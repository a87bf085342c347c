/*
 * Holds one offer record that Gson maps to and from JSON, with each field bound to the JSON key
 * named in its @SerializedName annotation. Callers fill fields either through void setters or
 * through fluent methods that assign and return the same instance, so several assignments can be
 * chained on one object; getters hand back the stored value unchanged. Every field starts as null,
 * so a value never set and a value explicitly set to null look the same to all readers. equals,
 * hashCode and toString each walk the same 29 fields, and a new field has to be added to all three
 * to keep them in step.
 */
package com.stack.api.swagger.models;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;

/**
 * Every field type used here (String, Double, Integer, Boolean, BigDecimal) is itself
 * Serializable, so Java serialization of the whole object works without custom code.
 */
public class UserOffer
  implements Serializable
{
  /**
   * Fixed at 1L. If this value changes, instances serialized under the old value fail to
   * deserialize with InvalidClassException.
   */
  private static final long serialVersionUID = 1L;
  /**
   * The annotation string, not the Java field name, is the JSON key Gson reads and writes.
   * Renaming a field alone leaves the wire format intact, but editing the string changes it.
   */
  @SerializedName("id")
  private String id = null;
  @SerializedName("createdDate")
  private String createdDate = null;
  @SerializedName("availableFrom")
  private String availableFrom = null;
  @SerializedName("availableTo")
  private String availableTo = null;
  @SerializedName("type")
  private String type = null;
  @SerializedName("acquisitionLayout")
  private String acquisitionLayout = null;
  /**
   * The amounts are boxed Doubles, so a key absent from the JSON leaves null rather than 0.0.
   * Callers must null-check before unboxing.
   */
  @SerializedName("offerAmount")
  private Double offerAmount = null;
  @SerializedName("minAmount")
  private Double minAmount = null;
  @SerializedName("maxAmount")
  private Double maxAmount = null;
  @SerializedName("title")
  private String title = null;
  @SerializedName("description")
  private String description = null;
  @SerializedName("instructions")
  private String instructions = null;
  @SerializedName("link")
  private String link = null;
  @SerializedName("linkButtonText")
  private String linkButtonText = null;
  @SerializedName("subtitle")
  private String subtitle = null;
  @SerializedName("image")
  private String image = null;
  @SerializedName("imageAlt")
  private String imageAlt = null;
  @SerializedName("imageWide")
  private String imageWide = null;
  @SerializedName("imageLarge")
  private String imageLarge = null;
  @SerializedName("merchantName")
  private String merchantName = null;
  @SerializedName("tag")
  private String tag = null;
  /**
   * Boxed Integer, so an absent key stays null instead of 0.
   */
  @SerializedName("redemptionWindowDays")
  private Integer redemptionWindowDays = null;
  /**
   * The JSON key keeps its "is" prefix, which is why the matching getter ends up named
   * isIsTargetedOffer.
   */
  @SerializedName("isTargetedOffer")
  private Boolean isTargetedOffer = null;
  @SerializedName("subscriberCount")
  private Integer subscriberCount = null;
  @SerializedName("subscribed")
  private Boolean subscribed = null;
  /**
   * Gson reads the JSON number into a BigDecimal, keeping its decimal digits and scale as written;
   * that scale later matters to equals.
   */
  @SerializedName("offerExpiryTimeLeft")
  private BigDecimal offerExpiryTimeLeft = null;
  @SerializedName("redeemByDate")
  private String redeemByDate = null;
  @SerializedName("redeemByTimeLeft")
  private BigDecimal redeemByTimeLeft = null;
  @SerializedName("priority")
  private BigDecimal priority = null;
  
  /**
   * Returns the literal "null" for a null value. Otherwise it returns the value's toString with
   * four spaces inserted after every newline, so a multi-line nested value lines up under its
   * field label. For example, "a\nb" becomes "a\n    b".
   */
  private String toIndentedString(Object o)
  {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
  
  /**
   * Each fluent method assigns one field and returns this, so new UserOffer().id("7").title("x")
   * sets both fields on the same object. It writes the same field as the matching void setter, and
   * the last call wins.
   */
  public UserOffer acquisitionLayout(String acquisitionLayout)
  {
    this.acquisitionLayout = acquisitionLayout;
    return this;
  }
  
  public UserOffer availableFrom(String availableFrom)
  {
    this.availableFrom = availableFrom;
    return this;
  }
  
  public UserOffer availableTo(String availableTo)
  {
    this.availableTo = availableTo;
    return this;
  }
  
  public UserOffer createdDate(String createdDate)
  {
    this.createdDate = createdDate;
    return this;
  }
  
  public UserOffer description(String description)
  {
    this.description = description;
    return this;
  }
  
  /**
   * Requires the exact same runtime class, so an instance of a subclass is never equal to a plain
   * UserOffer. Fields are compared with Objects.equals, which counts two nulls as equal.
   * Double.equals treats 0.0 and -0.0 as different and NaN as equal to NaN. BigDecimal.equals
   * compares scale too, so 1.0 and 1.00 in priority make two offers unequal.
   */
  @Override
  public boolean equals(Object o)
  {
    if (this == o) {
      return true;
    }
    if ((o == null) || (getClass() != o.getClass())) {
      return false;
    }
    UserOffer offer = (UserOffer)o;
    return Objects.equals(id, offer.id)
      && Objects.equals(createdDate, offer.createdDate)
      && Objects.equals(availableFrom, offer.availableFrom)
      && Objects.equals(availableTo, offer.availableTo)
      && Objects.equals(type, offer.type)
      && Objects.equals(acquisitionLayout, offer.acquisitionLayout)
      && Objects.equals(offerAmount, offer.offerAmount)
      && Objects.equals(minAmount, offer.minAmount)
      && Objects.equals(maxAmount, offer.maxAmount)
      && Objects.equals(title, offer.title)
      && Objects.equals(description, offer.description)
      && Objects.equals(instructions, offer.instructions)
      && Objects.equals(link, offer.link)
      && Objects.equals(linkButtonText, offer.linkButtonText)
      && Objects.equals(subtitle, offer.subtitle)
      && Objects.equals(image, offer.image)
      && Objects.equals(imageAlt, offer.imageAlt)
      && Objects.equals(imageWide, offer.imageWide)
      && Objects.equals(imageLarge, offer.imageLarge)
      && Objects.equals(merchantName, offer.merchantName)
      && Objects.equals(tag, offer.tag)
      && Objects.equals(redemptionWindowDays, offer.redemptionWindowDays)
      && Objects.equals(isTargetedOffer, offer.isTargetedOffer)
      && Objects.equals(subscriberCount, offer.subscriberCount)
      && Objects.equals(subscribed, offer.subscribed)
      && Objects.equals(offerExpiryTimeLeft, offer.offerExpiryTimeLeft)
      && Objects.equals(redeemByDate, offer.redeemByDate)
      && Objects.equals(redeemByTimeLeft, offer.redeemByTimeLeft)
      && Objects.equals(priority, offer.priority);
  }
  
  public String getAcquisitionLayout()
  {
    return acquisitionLayout;
  }
  
  public String getAvailableFrom()
  {
    return availableFrom;
  }
  
  public String getAvailableTo()
  {
    return availableTo;
  }
  
  public String getCreatedDate()
  {
    return createdDate;
  }
  
  public String getDescription()
  {
    return description;
  }
  
  public String getId()
  {
    return id;
  }
  
  public String getImage()
  {
    return image;
  }
  
  public String getImageAlt()
  {
    return imageAlt;
  }
  
  public String getImageLarge()
  {
    return imageLarge;
  }
  
  public String getImageWide()
  {
    return imageWide;
  }
  
  public String getInstructions()
  {
    return instructions;
  }
  
  public String getLink()
  {
    return link;
  }
  
  public String getLinkButtonText()
  {
    return linkButtonText;
  }
  
  public Double getMaxAmount()
  {
    return maxAmount;
  }
  
  public String getMerchantName()
  {
    return merchantName;
  }
  
  public Double getMinAmount()
  {
    return minAmount;
  }
  
  public Double getOfferAmount()
  {
    return offerAmount;
  }
  
  public BigDecimal getOfferExpiryTimeLeft()
  {
    return offerExpiryTimeLeft;
  }
  
  public BigDecimal getPriority()
  {
    return priority;
  }
  
  public String getRedeemByDate()
  {
    return redeemByDate;
  }
  
  public BigDecimal getRedeemByTimeLeft()
  {
    return redeemByTimeLeft;
  }
  
  public Integer getRedemptionWindowDays()
  {
    return redemptionWindowDays;
  }
  
  public Integer getSubscriberCount()
  {
    return subscriberCount;
  }
  
  public String getSubtitle()
  {
    return subtitle;
  }
  
  public String getTag()
  {
    return tag;
  }
  
  public String getTitle()
  {
    return title;
  }
  
  public String getType()
  {
    return type;
  }
  
  /**
   * Hashes exactly the fields that equals compares, so equal offers get equal hashes. Because
   * every field is mutable, changing any field after the object is placed in a HashSet or used as
   * a HashMap key changes its hash and breaks later lookups. The explicit array is passed straight
   * into the varargs of Objects.hash.
   */
  @Override
  public int hashCode()
  {
    return Objects.hash(new Object[] { id, createdDate, availableFrom, availableTo, type, acquisitionLayout, offerAmount, minAmount, maxAmount, title, description, instructions, link, linkButtonText, subtitle, image, imageAlt, imageWide, imageLarge, merchantName, tag, redemptionWindowDays, isTargetedOffer, subscriberCount, subscribed, offerExpiryTimeLeft, redeemByDate, redeemByTimeLeft, priority });
  }
  
  public UserOffer id(String id)
  {
    this.id = id;
    return this;
  }
  
  public UserOffer image(String image)
  {
    this.image = image;
    return this;
  }
  
  public UserOffer imageAlt(String imageAlt)
  {
    this.imageAlt = imageAlt;
    return this;
  }
  
  public UserOffer imageLarge(String imageLarge)
  {
    this.imageLarge = imageLarge;
    return this;
  }
  
  public UserOffer imageWide(String imageWide)
  {
    this.imageWide = imageWide;
    return this;
  }
  
  public UserOffer instructions(String instructions)
  {
    this.instructions = instructions;
    return this;
  }
  
  /**
   * Returns the boxed Boolean as stored, which may be null. Using it directly in an if or
   * assigning it to a boolean unboxes it and throws NullPointerException when it was never set.
   */
  public Boolean isIsTargetedOffer()
  {
    return isTargetedOffer;
  }
  
  /**
   * Same null rule as isIsTargetedOffer: the result is a Boolean that is null until set, so
   * unboxing it unchecked can throw.
   */
  public Boolean isSubscribed()
  {
    return subscribed;
  }
  
  /**
   * Fluent counterpart of setIsTargetedOffer. The name matches the field and JSON key, not the
   * getter.
   */
  public UserOffer isTargetedOffer(Boolean isTargetedOffer)
  {
    this.isTargetedOffer = isTargetedOffer;
    return this;
  }
  
  public UserOffer link(String link)
  {
    this.link = link;
    return this;
  }
  
  public UserOffer linkButtonText(String linkButtonText)
  {
    this.linkButtonText = linkButtonText;
    return this;
  }
  
  public UserOffer maxAmount(Double maxAmount)
  {
    this.maxAmount = maxAmount;
    return this;
  }
  
  public UserOffer merchantName(String merchantName)
  {
    this.merchantName = merchantName;
    return this;
  }
  
  public UserOffer minAmount(Double minAmount)
  {
    this.minAmount = minAmount;
    return this;
  }
  
  public UserOffer offerAmount(Double offerAmount)
  {
    this.offerAmount = offerAmount;
    return this;
  }
  
  public UserOffer offerExpiryTimeLeft(BigDecimal offerExpiryTimeLeft)
  {
    this.offerExpiryTimeLeft = offerExpiryTimeLeft;
    return this;
  }
  
  public UserOffer priority(BigDecimal priority)
  {
    this.priority = priority;
    return this;
  }
  
  public UserOffer redeemByDate(String redeemByDate)
  {
    this.redeemByDate = redeemByDate;
    return this;
  }
  
  public UserOffer redeemByTimeLeft(BigDecimal redeemByTimeLeft)
  {
    this.redeemByTimeLeft = redeemByTimeLeft;
    return this;
  }
  
  public UserOffer redemptionWindowDays(Integer redemptionWindowDays)
  {
    this.redemptionWindowDays = redemptionWindowDays;
    return this;
  }
  
  /**
   * The void setters perform the same single assignment as the fluent methods but return nothing,
   * so they cannot be chained. None of them validates or copies the argument.
   */
  public void setAcquisitionLayout(String acquisitionLayout)
  {
    this.acquisitionLayout = acquisitionLayout;
  }
  
  public void setAvailableFrom(String availableFrom)
  {
    this.availableFrom = availableFrom;
  }
  
  public void setAvailableTo(String availableTo)
  {
    this.availableTo = availableTo;
  }
  
  public void setCreatedDate(String createdDate)
  {
    this.createdDate = createdDate;
  }
  
  public void setDescription(String description)
  {
    this.description = description;
  }
  
  public void setId(String id)
  {
    this.id = id;
  }
  
  public void setImage(String image)
  {
    this.image = image;
  }
  
  public void setImageAlt(String imageAlt)
  {
    this.imageAlt = imageAlt;
  }
  
  public void setImageLarge(String imageLarge)
  {
    this.imageLarge = imageLarge;
  }
  
  public void setImageWide(String imageWide)
  {
    this.imageWide = imageWide;
  }
  
  public void setInstructions(String instructions)
  {
    this.instructions = instructions;
  }
  
  public void setIsTargetedOffer(Boolean isTargetedOffer)
  {
    this.isTargetedOffer = isTargetedOffer;
  }
  
  public void setLink(String link)
  {
    this.link = link;
  }
  
  public void setLinkButtonText(String linkButtonText)
  {
    this.linkButtonText = linkButtonText;
  }
  
  public void setMaxAmount(Double maxAmount)
  {
    this.maxAmount = maxAmount;
  }
  
  public void setMerchantName(String merchantName)
  {
    this.merchantName = merchantName;
  }
  
  public void setMinAmount(Double minAmount)
  {
    this.minAmount = minAmount;
  }
  
  public void setOfferAmount(Double offerAmount)
  {
    this.offerAmount = offerAmount;
  }
  
  public void setOfferExpiryTimeLeft(BigDecimal offerExpiryTimeLeft)
  {
    this.offerExpiryTimeLeft = offerExpiryTimeLeft;
  }
  
  public void setPriority(BigDecimal priority)
  {
    this.priority = priority;
  }
  
  public void setRedeemByDate(String redeemByDate)
  {
    this.redeemByDate = redeemByDate;
  }
  
  public void setRedeemByTimeLeft(BigDecimal redeemByTimeLeft)
  {
    this.redeemByTimeLeft = redeemByTimeLeft;
  }
  
  public void setRedemptionWindowDays(Integer redemptionWindowDays)
  {
    this.redemptionWindowDays = redemptionWindowDays;
  }
  
  public void setSubscribed(Boolean subscribed)
  {
    this.subscribed = subscribed;
  }
  
  public void setSubscriberCount(Integer subscriberCount)
  {
    this.subscriberCount = subscriberCount;
  }
  
  public void setSubtitle(String subtitle)
  {
    this.subtitle = subtitle;
  }
  
  public void setTag(String tag)
  {
    this.tag = tag;
  }
  
  public void setTitle(String title)
  {
    this.title = title;
  }
  
  public void setType(String type)
  {
    this.type = type;
  }
  
  public UserOffer subscribed(Boolean subscribed)
  {
    this.subscribed = subscribed;
    return this;
  }
  
  public UserOffer subscriberCount(Integer subscriberCount)
  {
    this.subscriberCount = subscriberCount;
    return this;
  }
  
  public UserOffer subtitle(String subtitle)
  {
    this.subtitle = subtitle;
    return this;
  }
  
  public UserOffer tag(String tag)
  {
    this.tag = tag;
    return this;
  }
  
  public UserOffer title(String title)
  {
    this.title = title;
    return this;
  }
  
  /**
   * Builds one line per field in declaration order, each indented four spaces as "    label:
   * value". Values pass through toIndentedString, so an id of "7" yields "    id: 7" and an unset
   * field yields "    title: null". The closing "}" has no trailing newline, which lets an
   * enclosing toString indent this whole block cleanly.
   */
  @Override
  public String toString()
  {
    StringBuilder builder = new StringBuilder();
    builder.append("class UserOffer {\n");
    builder.append("    id: ").append(toIndentedString(id)).append("\n");
    builder.append("    createdDate: ").append(toIndentedString(createdDate)).append("\n");
    builder.append("    availableFrom: ").append(toIndentedString(availableFrom)).append("\n");
    builder.append("    availableTo: ").append(toIndentedString(availableTo)).append("\n");
    builder.append("    type: ").append(toIndentedString(type)).append("\n");
    builder.append("    acquisitionLayout: ").append(toIndentedString(acquisitionLayout)).append("\n");
    builder.append("    offerAmount: ").append(toIndentedString(offerAmount)).append("\n");
    builder.append("    minAmount: ").append(toIndentedString(minAmount)).append("\n");
    builder.append("    maxAmount: ").append(toIndentedString(maxAmount)).append("\n");
    builder.append("    title: ").append(toIndentedString(title)).append("\n");
    builder.append("    description: ").append(toIndentedString(description)).append("\n");
    builder.append("    instructions: ").append(toIndentedString(instructions)).append("\n");
    builder.append("    link: ").append(toIndentedString(link)).append("\n");
    builder.append("    linkButtonText: ").append(toIndentedString(linkButtonText)).append("\n");
    builder.append("    subtitle: ").append(toIndentedString(subtitle)).append("\n");
    builder.append("    image: ").append(toIndentedString(image)).append("\n");
    builder.append("    imageAlt: ").append(toIndentedString(imageAlt)).append("\n");
    builder.append("    imageWide: ").append(toIndentedString(imageWide)).append("\n");
    builder.append("    imageLarge: ").append(toIndentedString(imageLarge)).append("\n");
    builder.append("    merchantName: ").append(toIndentedString(merchantName)).append("\n");
    builder.append("    tag: ").append(toIndentedString(tag)).append("\n");
    builder.append("    redemptionWindowDays: ").append(toIndentedString(redemptionWindowDays)).append("\n");
    builder.append("    isTargetedOffer: ").append(toIndentedString(isTargetedOffer)).append("\n");
    builder.append("    subscriberCount: ").append(toIndentedString(subscriberCount)).append("\n");
    builder.append("    subscribed: ").append(toIndentedString(subscribed)).append("\n");
    builder.append("    offerExpiryTimeLeft: ").append(toIndentedString(offerExpiryTimeLeft)).append("\n");
    builder.append("    redeemByDate: ").append(toIndentedString(redeemByDate)).append("\n");
    builder.append("    redeemByTimeLeft: ").append(toIndentedString(redeemByTimeLeft)).append("\n");
    builder.append("    priority: ").append(toIndentedString(priority)).append("\n");
    builder.append("}");
    return builder.toString();
  }
  
  public UserOffer type(String type)
  {
    this.type = type;
    return this;
  }
}
