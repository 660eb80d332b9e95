/*
 * Holds one product record as a flat set of properties: identifiers, descriptive text, origin and
 * stock details, and a group of tax, freight, weight and total amounts. Every property except
 * price and images is a String, so callers that compute with amounts, weights or quantities must
 * parse the text and handle null or non-numeric values themselves. State lives only in the private
 * fields. Each getter returns a field as stored, and each setter replaces it without validation or
 * conversion. Setting one amount recomputes no other, so whoever fills the totals keeps them
 * consistent. toString renders every field for logging.
 */
package com.example.happ.model;

import java.util.List;

public class Goods extends BaseModel {
 private String product_id;
 private String name;
 private String consumption;
 private String description;
 private String model;
 /**
  * The only numeric amount. As a float it reads 0.0 when never set rather than null, and decimal
  * prices carry binary rounding, since 0.1f is not exactly 0.1.
  */
 private float price;
 private String quantity;
 private String image_url;
 private String originCountryCiq;
 private String originCountryCusName;
 private String post_type;
 private String tax_explain;
 private String stock_type;
 private String unitCiqName;
 private String stock;
 private String duty;
 private String VAT;
 /**
  * Aggregate figures are kept as text. Nothing in this class ties them to price, quantity or each
  * other, so a total set here can disagree with the parts it sums.
  */
 private String total;
 private String summoney;
 private String totalweight;
 private String dutiablePrice;
 private String VATR;
 private String VATS;
 private String dutiableTotal;
 private String totalfreight;
 private String consumptionTaxS;
 private String consumptionTaxR;
 private String totalmoney;
 private String totaltax;
 /**
  * Image list held by reference; it stays null until setImages is called.
  */
 private List<String> images;
public String getConsumption() {
	return consumption;
}
public String getConsumptionTaxR() {
	return consumptionTaxR;
}
public String getConsumptionTaxS() {
	return consumptionTaxS;
}
 public String getDescription() {
	return description;
}
public String getDutiablePrice() {
	return dutiablePrice;
}
public String getDutiableTotal() {
	return dutiableTotal;
}
public String getDuty() {
	return duty;
}
public String getImage_url() {
	return image_url;
}
/**
 * Returns the stored list itself, not a copy, so a caller that modifies it changes what every
 * other holder of this object sees.
 */
public List<String> getImages() {
	return images;
}
public String getModel() {
	return model;
}
 public String getName() {
	return name;
}
 public String getOriginCountryCiq() {
	return originCountryCiq;
}
public String getOriginCountryCusName() {
	return originCountryCusName;
}
public String getPost_type() {
	return post_type;
}
 public float getPrice() {
		return price;
	}
 public String getProduct_id() {
	return product_id;
}
public String getQuantity() {
	return quantity;
}
 public String getStock() {
	return stock;
}
 public String getStock_type() {
	return stock_type;
}
public String getSummoney() {
	return summoney;
}
public String getTax_explain() {
	return tax_explain;
}
public String getTotal() {
	return total;
}
 public String getTotalfreight() {
	return totalfreight;
}
 public String getTotalmoney() {
	return totalmoney;
}
public String getTotaltax() {
	return totaltax;
}
 public String getTotalweight() {
	return totalweight;
}
public String getUnitCiqName() {
	return unitCiqName;
}
public String getVAT() {
	return VAT;
}
public String getVATR() {
	return VATR;
}
public String getVATS() {
	return VATS;
}
public void setConsumption(String consumption) {
	this.consumption = consumption;
}
public void setConsumptionTaxR(String consumptionTaxRR) {
	this.consumptionTaxR = consumptionTaxRR;
}
public void setConsumptionTaxS(String consumptionTaxSS) {
	this.consumptionTaxS = consumptionTaxSS;
}
public void setDescription(String description) {
		this.description = description;
	}
public void setDutiablePrice(String dutiablePrice2) {
		this.dutiablePrice = dutiablePrice2;
	}
public void setDutiableTotal(String dutiableTotal2) {
		this.dutiableTotal = dutiableTotal2;
	}
public void setDuty(String ddutyy) {
		this.duty = ddutyy;
	}
public void setImage_url(String image_url) {
	this.image_url = image_url;
}
/**
 * Keeps the caller's list rather than a copy; later changes the caller makes to that list show
 * through getImages.
 */
public void setImages(List<String> images) {
	this.images = images;
}
  public void setModel(String model) {
		this.model = model;
	}
public void setName(String name) {
	this.name = name;
}
public void setOriginCountryCiq(String originCountryCiq) {
	this.originCountryCiq = originCountryCiq;
}
public void setOriginCountryCusName(String originCountryCusName) {
	this.originCountryCusName = originCountryCusName;
}
public void setPost_type(String post_type) {
	this.post_type = post_type;
}
public void setPrice(float price) {
	this.price = price;
}
public void setProduct_id(String product_id) {
	this.product_id = product_id;
}
public void setQuantity(String quantity) {
	this.quantity = quantity;
}
 public void setStock(String stock) {
	this.stock = stock;
}
public void setStock_type(String stock_type) {
	this.stock_type = stock_type;
}
public void setSummoney(String summoney) {
	this.summoney = summoney;
}
public void setTax_explain(String tax_explain) {
	this.tax_explain = tax_explain;
}
public void setTotal(String total) {
	this.total = total;
}
public void setTotalfreight(String totalfreight) {
	this.totalfreight = totalfreight;
}
public void setTotalmoney(String totalmoney) {
	this.totalmoney = totalmoney;
}
public void setTotaltax(String totaltax) {
	this.totaltax = totaltax;
}
 public void setTotalweight(String totalweight) {
		this.totalweight = totalweight;
	}

public void setUnitCiqName(String unitCiqName) {
	this.unitCiqName = unitCiqName;
}
/**
 * The parameter differs from the field only by letter case, so this plain assignment targets the
 * field without needing this.
 */
public void setVAT(String vAT) {
	VAT = vAT;
}
public void setVATR(String vATR) {
	VATR = vATR;
}
public void setVATS(String vATS) {
	VATS = vATS;
}
@Override
public String toString() {
	// Lists every field, and prints the images list through its own toString, so output length
	// grows with the number of images. Null fields print as the word null.
	return "Goods [product_id=" + product_id + ", quantity=" + quantity
			+ ", image_url=" + image_url + ", originCountryCiq="
			+ originCountryCiq + ", name=" + name + ", description="
			+ description + ", originCountryCusName=" + originCountryCusName
			+ ", post_type=" + post_type + ", tax_explain=" + tax_explain
			+ ", stock_type=" + stock_type + ", unitCiqName=" + unitCiqName
			+ ", stock=" + stock + ", duty=" + duty + ", consumption="
			+ consumption + ", VAT=" + VAT + ", totaltax=" + totaltax
			+ ", total=" + total + ", summoney=" + summoney + ", model="
			+ model + ", totalweight=" + totalweight + ", dutiablePrice="
			+ dutiablePrice + ", VATR=" + VATR + ", VATS=" + VATS
			+ ", dutiableTotal=" + dutiableTotal + ", totalfreight="
			+ totalfreight + ", consumptionTaxS=" + consumptionTaxS + ", consumptionTaxR=" + consumptionTaxR
			+ ", totalmoney=" + totalmoney + ", images=" + images + ", price="
			+ price + "]";
}
 
}
