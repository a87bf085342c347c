/*
 * Carries sixteen device strings: eight hard* hardware fields, seven soft* build fields and
 * deviceFeatures. Gson maps each field to a JSON key identical to the field's name. Every field
 * has a getter, a plain setter and a chaining setter that returns this, so a profile can be filled
 * in one expression. equals, hashCode and toString each cover all sixteen fields in declaration
 * order, so adding a field means updating all three along with its accessors. Nothing validates
 * the values, and any field may be null, which is also its starting value.
 */
package com.stack.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

/**
 * DeviceProfile
 */
public class DeviceProfile implements Serializable {
  /**
   * A fixed ID that Java serialization matches when a stored profile is read back; it stays 1
   * whatever fields change, unless it is edited by hand.
   */
  private static final long serialVersionUID = 1L;

  /**
   * The JSON key is named explicitly, so renaming a Java field keeps the name used in JSON; a key
   * missing from the JSON leaves the field null.
   */
  @SerializedName("hardProductBrand")
  private String hardProductBrand = null;

  @SerializedName("hardProductManufacturer")
  private String hardProductManufacturer = null;

  /**
   * Like every field, hardCpu starts null, and Gson by default omits null fields when writing
   * JSON, so a new profile serializes only the keys that were set.
   */
  @SerializedName("hardCpu")
  private String hardCpu = null;

  @SerializedName("hardDeviceModel")
  private String hardDeviceModel = null;

  @SerializedName("hardDeviceName")
  private String hardDeviceName = null;

  @SerializedName("hardHost")
  private String hardHost = null;

  /**
   * hardDeviceId and hardSn are plain strings with no format checks; whatever the caller sets is
   * what gets serialized and compared.
   */
  @SerializedName("hardDeviceId")
  private String hardDeviceId = null;

  @SerializedName("hardSn")
  private String hardSn = null;

  @SerializedName("softKernelVersion")
  private String softKernelVersion = null;

  @SerializedName("softBuildId")
  private String softBuildId = null;

  @SerializedName("softBuildProduct")
  private String softBuildProduct = null;

  @SerializedName("softBuildTags")
  private String softBuildTags = null;

  @SerializedName("softBuildType")
  private String softBuildType = null;

  @SerializedName("softBuildCodeName")
  private String softBuildCodeName = null;

  /**
   * Kept as a string, so a value such as 1.2 is stored exactly as given and never parsed.
   */
  @SerializedName("softBuildVersionRelease")
  private String softBuildVersionRelease = null;

  /**
   * A single string rather than a list; any structure inside it is left to the code that fills it.
   */
  @SerializedName("deviceFeatures")
  private String deviceFeatures = null;

  /**
   * A null prints as null, and every newline in a value gets four spaces after it, so "x\ny"
   * prints y indented under the field block instead of at column zero.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }


  /**
   * The deviceFeatures property
   * @return deviceFeatures
   **/
  public String getDeviceFeatures() {
    return deviceFeatures;
  }

  /**
   * The hardCpu property
   * @return hardCpu
   **/
  public String getHardCpu() {
    return hardCpu;
  }

  /**
   * Plain setter; null is accepted and clears the field.
   */
  public void setHardCpu(String hardCpu) {
    this.hardCpu = hardCpu;
  }


  /**
   * Chaining form of setHardCpu: new DeviceProfile().hardCpu(c).softBuildId(b) sets two fields and
   * leaves the other fourteen null.
   */
  public DeviceProfile hardCpu(String hardCpu) {
    this.hardCpu = hardCpu;
    return this;
  }


  /**
   * The hardDeviceId property
   * @return hardDeviceId
   **/
  public String getHardDeviceId() {
    return hardDeviceId;
  }

  /**
   * The hardDeviceModel property
   * @return hardDeviceModel
   **/
  public String getHardDeviceModel() {
    return hardDeviceModel;
  }

  /**
   * The hardDeviceName property
   * @return hardDeviceName
   **/
  public String getHardDeviceName() {
    return hardDeviceName;
  }

  /**
   * The hardHost property
   * @return hardHost
   **/
  public String getHardHost() {
    return hardHost;
  }

  /**
   * The hardProductBrand property
   * @return hardProductBrand
   **/
  public String getHardProductBrand() {
    return hardProductBrand;
  }

  public void setHardProductBrand(String hardProductBrand) {
    this.hardProductBrand = hardProductBrand;
  }


  /**
   * Returns the same instance, not a new one, so every call in a chain writes to one object.
   */
  public DeviceProfile hardProductBrand(String hardProductBrand) {
    this.hardProductBrand = hardProductBrand;
    return this;
  }


  /**
   * The hardProductManufacturer property
   * @return hardProductManufacturer
   **/
  public String getHardProductManufacturer() {
    return hardProductManufacturer;
  }

  public void setHardProductManufacturer(String hardProductManufacturer) {
    this.hardProductManufacturer = hardProductManufacturer;
  }


  public DeviceProfile hardProductManufacturer(String hardProductManufacturer) {
    this.hardProductManufacturer = hardProductManufacturer;
    return this;
  }


  /**
   * The hardSn property
   * @return hardSn
   **/
  public String getHardSn() {
    return hardSn;
  }

  /**
   * software build code name, google os version code title
   * @return softBuildCodeName
   **/
  public String getSoftBuildCodeName() {
    return softBuildCodeName;
  }

  /**
   * software build id
   * @return softBuildId
   **/
  public String getSoftBuildId() {
    return softBuildId;
  }

  /**
   * The setter and its chaining form assign the field the same way, but the setter returns
   * nothing, so it cannot start a chain.
   */
  public void setSoftBuildId(String softBuildId) {
    this.softBuildId = softBuildId;
  }


  /**
   * Overwrites without checking, so the last call for a field wins: softBuildId(a).softBuildId(b)
   * leaves b.
   */
  public DeviceProfile softBuildId(String softBuildId) {
    this.softBuildId = softBuildId;
    return this;
  }


  /**
   * software build product, case sensitive
   * @return softBuildProduct
   **/
  public String getSoftBuildProduct() {
    return softBuildProduct;
  }

  public void setSoftBuildProduct(String softBuildProduct) {
    this.softBuildProduct = softBuildProduct;
  }


  public DeviceProfile softBuildProduct(String softBuildProduct) {
    this.softBuildProduct = softBuildProduct;
    return this;
  }


  /**
   * software build tags
   * @return softBuildTags
   **/
  public String getSoftBuildTags() {
    return softBuildTags;
  }

  public void setSoftBuildTags(String softBuildTags) {
    this.softBuildTags = softBuildTags;
  }


  public DeviceProfile softBuildTags(String softBuildTags) {
    this.softBuildTags = softBuildTags;
    return this;
  }


  /**
   * software build type
   * @return softBuildType
   **/
  public String getSoftBuildType() {
    return softBuildType;
  }

  public void setSoftBuildType(String softBuildType) {
    this.softBuildType = softBuildType;
  }


  public DeviceProfile softBuildType(String softBuildType) {
    this.softBuildType = softBuildType;
    return this;
  }


  /**
   * software build version release
   * @return softBuildVersionRelease
   **/
  public String getSoftBuildVersionRelease() {
    return softBuildVersionRelease;
  }

  public void setSoftBuildVersionRelease(String softBuildVersionRelease) {
    this.softBuildVersionRelease = softBuildVersionRelease;
  }


  public DeviceProfile softBuildVersionRelease(String softBuildVersionRelease) {
    this.softBuildVersionRelease = softBuildVersionRelease;
    return this;
  }


  /**
   * The softKernelVersion property
   * @return softKernelVersion
   **/
  public String getSoftKernelVersion() {
    return softKernelVersion;
  }

  public void setSoftKernelVersion(String softKernelVersion) {
    this.softKernelVersion = softKernelVersion;
  }


  public DeviceProfile softKernelVersion(String softKernelVersion) {
    this.softKernelVersion = softKernelVersion;
    return this;
  }



  /**
   * Compares all sixteen fields with Objects.equals, so two nulls count as equal and two freshly
   * built, empty profiles are equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // getClass is compared instead of using instanceof, so a subclass instance is never equal to a
    // DeviceProfile.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DeviceProfile deviceProfile = (DeviceProfile) o;
    // The && chain stops at the first field that differs; the order of the checks affects only
    // speed, not the result.
    return Objects.equals(this.hardProductBrand, deviceProfile.hardProductBrand) &&
        Objects.equals(this.hardProductManufacturer, deviceProfile.hardProductManufacturer) &&
        Objects.equals(this.hardCpu, deviceProfile.hardCpu) &&
        Objects.equals(this.hardDeviceModel, deviceProfile.hardDeviceModel) &&
        Objects.equals(this.hardDeviceName, deviceProfile.hardDeviceName) &&
        Objects.equals(this.hardHost, deviceProfile.hardHost) &&
        Objects.equals(this.hardDeviceId, deviceProfile.hardDeviceId) &&
        Objects.equals(this.hardSn, deviceProfile.hardSn) &&
        Objects.equals(this.softKernelVersion, deviceProfile.softKernelVersion) &&
        Objects.equals(this.softBuildId, deviceProfile.softBuildId) &&
        Objects.equals(this.softBuildProduct, deviceProfile.softBuildProduct) &&
        Objects.equals(this.softBuildTags, deviceProfile.softBuildTags) &&
        Objects.equals(this.softBuildType, deviceProfile.softBuildType) &&
        Objects.equals(this.softBuildCodeName, deviceProfile.softBuildCodeName) &&
        Objects.equals(this.softBuildVersionRelease, deviceProfile.softBuildVersionRelease) &&
        Objects.equals(this.deviceFeatures, deviceProfile.deviceFeatures);
  }

  @Override
  public int hashCode() {
    // Hashes the same sixteen fields that equals compares, so equal profiles give equal hashes;
    // Objects.hash accepts nulls, so an all-null profile hashes without error.
    return Objects.hash(hardProductBrand, hardProductManufacturer, hardCpu, hardDeviceModel, hardDeviceName, hardHost, hardDeviceId, hardSn, softKernelVersion, softBuildId, softBuildProduct, softBuildTags, softBuildType, softBuildCodeName, softBuildVersionRelease, deviceFeatures);
  }

  /**
   * Like the setters above, this one has a chaining twin right after it that returns this; the
   * same holds for the remaining hard* fields and softBuildCodeName below.
   */
  public void setDeviceFeatures(String deviceFeatures) {
    this.deviceFeatures = deviceFeatures;
  }


  public DeviceProfile deviceFeatures(String deviceFeatures) {
    this.deviceFeatures = deviceFeatures;
    return this;
  }

  /**
   * The setter and the chaining form write the same field, so the two styles can be mixed on one
   * object.
   */
  public void setHardDeviceId(String hardDeviceId) {
    this.hardDeviceId = hardDeviceId;
  }


  public DeviceProfile hardDeviceId(String hardDeviceId) {
    this.hardDeviceId = hardDeviceId;
    return this;
  }

  public void setHardDeviceModel(String hardDeviceModel) {
    this.hardDeviceModel = hardDeviceModel;
  }


  public DeviceProfile hardDeviceModel(String hardDeviceModel) {
    this.hardDeviceModel = hardDeviceModel;
    return this;
  }

  public void setHardDeviceName(String hardDeviceName) {
    this.hardDeviceName = hardDeviceName;
  }


  public DeviceProfile hardDeviceName(String hardDeviceName) {
    this.hardDeviceName = hardDeviceName;
    return this;
  }

  public void setHardHost(String hardHost) {
    this.hardHost = hardHost;
  }


  public DeviceProfile hardHost(String hardHost) {
    this.hardHost = hardHost;
    return this;
  }

  public void setHardSn(String hardSn) {
    this.hardSn = hardSn;
  }


  public DeviceProfile hardSn(String hardSn) {
    this.hardSn = hardSn;
    return this;
  }

  public void setSoftBuildCodeName(String softBuildCodeName) {
    this.softBuildCodeName = softBuildCodeName;
  }


  public DeviceProfile softBuildCodeName(String softBuildCodeName) {
    this.softBuildCodeName = softBuildCodeName;
    return this;
  }


  @Override
  public String toString() {
    // Prints the fields in declaration order, one per line with a four-space indent, between a
    // class DeviceProfile header and a closing brace; values go through toIndentedString, so nulls
    // show as null.
    StringBuilder sb = new StringBuilder();
    sb.append("class DeviceProfile {\n");

    sb.append("    hardProductBrand: ").append(toIndentedString(hardProductBrand)).append("\n");
    sb.append("    hardProductManufacturer: ").append(toIndentedString(hardProductManufacturer)).append("\n");
    sb.append("    hardCpu: ").append(toIndentedString(hardCpu)).append("\n");
    sb.append("    hardDeviceModel: ").append(toIndentedString(hardDeviceModel)).append("\n");
    sb.append("    hardDeviceName: ").append(toIndentedString(hardDeviceName)).append("\n");
    sb.append("    hardHost: ").append(toIndentedString(hardHost)).append("\n");
    sb.append("    hardDeviceId: ").append(toIndentedString(hardDeviceId)).append("\n");
    sb.append("    hardSn: ").append(toIndentedString(hardSn)).append("\n");
    sb.append("    softKernelVersion: ").append(toIndentedString(softKernelVersion)).append("\n");
    sb.append("    softBuildId: ").append(toIndentedString(softBuildId)).append("\n");
    sb.append("    softBuildProduct: ").append(toIndentedString(softBuildProduct)).append("\n");
    sb.append("    softBuildTags: ").append(toIndentedString(softBuildTags)).append("\n");
    sb.append("    softBuildType: ").append(toIndentedString(softBuildType)).append("\n");
    sb.append("    softBuildCodeName: ").append(toIndentedString(softBuildCodeName)).append("\n");
    sb.append("    softBuildVersionRelease: ").append(toIndentedString(softBuildVersionRelease)).append("\n");
    // deviceFeatures comes last, matching its place in the field list and in equals.
    sb.append("    deviceFeatures: ").append(toIndentedString(deviceFeatures)).append("\n");
    sb.append("}");
    return sb.toString();
  }

}
