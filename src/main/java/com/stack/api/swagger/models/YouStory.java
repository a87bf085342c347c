/*
 * Holds a story entry made of story info plus six optional linked records: a transaction, an
 * offer, a goal transfer, a fund transfer request, secured card data and an offer redemption. Gson
 * fills each field from its @SerializedName key; a key absent from the JSON leaves its field null,
 * so callers check each getter for null before use. Fields are set by void setters or by chaining
 * methods that return this. equals, hashCode and toString all cover the same seven fields, so
 * adding a field means updating all three.
 */
package com.stack.api.swagger.models;

import java.io.Serializable;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;

/**
 * YouStory
 */
public class YouStory implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * Every field starts null; with Gson's default settings an unset field is left out of the
   * written JSON rather than written as null.
   */
  @SerializedName("storyInfo")
  private StoryInfo storyInfo = null;

  @SerializedName("transaction")
  private TransactionPrivateData transaction = null;

  @SerializedName("offer")
  private UserOffer offer = null;

  @SerializedName("goal")
  private GoalTransfer goal = null;

  @SerializedName("fundTransferRequest")
  private FundTransferRequestSanitized fundTransferRequest = null;

  @SerializedName("securedCard")
  private SecuredCardMetadata securedCard = null;

  @SerializedName("buttonOfferRedemption")
  private ButtonOfferRedemption buttonOfferRedemption = null;

  /**
   * Puts four spaces after each newline of a nested value's text, so multi-line nested blocks sit
   * under their labels, and prints null as the text null.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Returns this so setters chain, e.g. new YouStory().storyInfo(i).offer(o).goal(g).
   */
  public YouStory buttonOfferRedemption(ButtonOfferRedemption buttonOfferRedemption) {
    this.buttonOfferRedemption = buttonOfferRedemption;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    YouStory story = (YouStory) o;
    // Compares all seven fields with Objects.equals, delegating to each nested type's equals; two
    // stories with the same storyInfo but different transactions are unequal.
    return Objects.equals(this.storyInfo, story.storyInfo)
        && Objects.equals(this.transaction, story.transaction)
        && Objects.equals(this.offer, story.offer)
        && Objects.equals(this.goal, story.goal)
        && Objects.equals(this.fundTransferRequest, story.fundTransferRequest)
        && Objects.equals(this.securedCard, story.securedCard)
        && Objects.equals(this.buttonOfferRedemption, story.buttonOfferRedemption);
  }

  public YouStory fundTransferRequest(FundTransferRequestSanitized fundTransferRequest) {
    this.fundTransferRequest = fundTransferRequest;
    return this;
  }

  public ButtonOfferRedemption getButtonOfferRedemption() {
    return buttonOfferRedemption;
  }

  public FundTransferRequestSanitized getFundTransferRequest() {
    return fundTransferRequest;
  }

  public GoalTransfer getGoal() {
    return goal;
  }

  public UserOffer getOffer() {
    return offer;
  }

  public SecuredCardMetadata getSecuredCard() {
    return securedCard;
  }

  public StoryInfo getStoryInfo() {
    return storyInfo;
  }

  public TransactionPrivateData getTransaction() {
    return transaction;
  }

  public YouStory goal(GoalTransfer goal) {
    this.goal = goal;
    return this;
  }

  @Override
  public int hashCode() {
    // Hashes exactly the seven fields that equals compares, in the same order, so equal stories
    // always hash alike.
    return Objects.hash(storyInfo, transaction, offer, goal, fundTransferRequest, securedCard,
        buttonOfferRedemption);
  }

  public YouStory offer(UserOffer offer) {
    this.offer = offer;
    return this;
  }

  public YouStory securedCard(SecuredCardMetadata securedCard) {
    this.securedCard = securedCard;
    return this;
  }

  public void setButtonOfferRedemption(ButtonOfferRedemption buttonOfferRedemption) {
    this.buttonOfferRedemption = buttonOfferRedemption;
  }

  public void setFundTransferRequest(FundTransferRequestSanitized fundTransferRequest) {
    this.fundTransferRequest = fundTransferRequest;
  }

  public void setGoal(GoalTransfer goal) {
    this.goal = goal;
  }

  public void setOffer(UserOffer offer) {
    this.offer = offer;
  }

  public void setSecuredCard(SecuredCardMetadata securedCard) {
    this.securedCard = securedCard;
  }

  public void setStoryInfo(StoryInfo storyInfo) {
    this.storyInfo = storyInfo;
  }

  public void setTransaction(TransactionPrivateData transaction) {
    this.transaction = transaction;
  }

  public YouStory storyInfo(StoryInfo storyInfo) {
    this.storyInfo = storyInfo;
    return this;
  }

  @Override
  public String toString() {
    // Prints one labelled line per field in declaration order, with unset fields shown as null.
    StringBuilder sb = new StringBuilder();
    sb.append("class YouStory {\n");
    sb.append("    storyInfo: ").append(toIndentedString(this.storyInfo)).append("\n");
    sb.append("    transaction: ").append(toIndentedString(this.transaction)).append("\n");
    sb.append("    offer: ").append(toIndentedString(this.offer)).append("\n");
    sb.append("    goal: ").append(toIndentedString(this.goal)).append("\n");
    sb.append("    fundTransferRequest: ").append(toIndentedString(this.fundTransferRequest)).append("\n");
    sb.append("    securedCard: ").append(toIndentedString(this.securedCard)).append("\n");
    sb.append("    buttonOfferRedemption: ").append(toIndentedString(this.buttonOfferRedemption)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  public YouStory transaction(TransactionPrivateData transaction) {
    this.transaction = transaction;
    return this;
  }
}
