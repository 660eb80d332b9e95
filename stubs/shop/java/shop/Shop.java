// A small stand-in for the shop's server, for the app's tests and start: the route table, its rules and the shared
// in-memory state (accounts, SMS codes, catalogue, carts, favourites, addresses, orders, deposit, cards).
package shop;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Answers the app's API from in-memory state: call takes one request's parameters, picks the route
 * and returns the JSON reply as text. Routes in its first switch need no login; every other route
 * first finds the user by token or key and answers 401 without one. Replies are built by ok and
 * fail through obj and put, which turn BigDecimal amounts into two-decimal strings. Goods, carts,
 * orders and the deposit change together: saving an order takes stock and empties cart entries,
 * cancelling returns stock and refunds the deposit, and ship moves paid orders on. Every entry
 * point locks on the instance, and reset reloads the seed and drops all sessions and codes.
 */
final class Shop {
	/**
	 * Page sizes: four goods per catalogue or search page, five orders per order-list page.
	 */
	private static final int GOODS_PAGE = 4;
	private static final int ORDER_PAGE = 5;
	/**
	 * Freight is a flat 10.00 for a goods sum under 199.00 and nothing from 199.00 up; see totals.
	 */
	private static final BigDecimal FREIGHT = new BigDecimal("10.00");
	private static final BigDecimal FREE_FREIGHT_FROM = new BigDecimal("199.00");
	/**
	 * Maps the app's sort parameter to the goods field that sorted compares; any other value, null
	 * included, sorts by sort_order.
	 */
	private static final Map<String, String> SORTS = Map.of("p.sort_order", "sort_order", "seller", "sales",
			"p.viewed", "viewed", "p.price", "price", "rating", "rating", "p.date_added", "date_added");
	/**
	 * Maps the order list's state_type to an orderstatus code: 10 unpaid, 20 paid, 30 shipped, 40
	 * received, 0 cancelled; other values list every order.
	 */
	private static final Map<String, String> STATES = Map.of("state_new", "10", "state_pay", "20",
			"state_send", "30", "state_success", "40", "state_cancel", "0");

	private final Gson gson = new Gson();
	private final SecureRandom random = new SecureRandom();
	/**
	 * Each login adds a token for its user, so one user can hold several; password changes and
	 * resets drop all of them.
	 */
	private final Map<String, User> tokens = new HashMap<>();
	/**
	 * sms holds the pending code per phone and loses it on first use; lastSms keeps the latest
	 * code sent, so lastSmsCode can still read it.
	 */
	private final Map<String, String> sms = new HashMap<>();
	private final Map<String, String> lastSms = new HashMap<>();
	/**
	 * Live catalogue entries keyed by product_id in seed order; their quantity string is the
	 * stock, lowered by orders and raised by cancels.
	 */
	private final Map<String, JsonObject> goods = new LinkedHashMap<>();
	/**
	 * Top-level categories and their children in one flat map by category_id, so a lookup needs no
	 * walk of the tree.
	 */
	private final Map<String, JsonObject> categories = new LinkedHashMap<>();
	private List<User> users;
	private Seed seed;
	/**
	 * One counter shared by address and order ids, back at 5001 after each reset.
	 */
	private int nextId;

	/**
	 * One account: yucunkuan is its deposit balance, cart maps product_id to count, and orders and
	 * records are kept newest first.
	 */
	static final class User {
		String username, mobile, email = "", fullname = "", password, paypassword, newsletter = "0";
		int member_sex;
		BigDecimal yucunkuan = BigDecimal.ZERO;
		final Map<String, Integer> cart = new LinkedHashMap<>();
		final Set<String> wishlist = new LinkedHashSet<>();
		final List<JsonObject> addresses = new ArrayList<>();
		final List<JsonObject> orders = new ArrayList<>();
		final List<JsonObject> records = new ArrayList<>();
	}

	/**
	 * A stored-value card; used is set once it tops up a deposit and is cleared only by reset,
	 * which rereads the seed.
	 */
	static final class Card {
		String card, password;
		BigDecimal amount;
		boolean used;
	}

	static final class Seed {
		User account;
		JsonArray banner, categories;
		List<JsonObject> goods;
		List<Card> cards;
	}

	Shop() {
		reset();
	}

	synchronized void reset() {
		// The seed is parsed afresh on every reset, so stock, card use and a cleared banner all
		// return to their seed values.
		seed = gson.fromJson(new String(ShopServer.resource("/shop/seed.json"), StandardCharsets.UTF_8), Seed.class);
		// A mutable copy, since register adds users to it.
		users = new ArrayList<>(List.of(seed.account));
		tokens.clear();
		sms.clear();
		lastSms.clear();
		goods.clear();
		categories.clear();
		nextId = 5001;
		seed.goods.forEach(g -> goods.put(str(g, "product_id"), g));
		// Each top-level entry is expected to carry a child array; its entries are indexed beside
		// their parent.
		for (JsonElement top : seed.categories) {
			categories.put(str(top.getAsJsonObject(), "category_id"), top.getAsJsonObject());
			top.getAsJsonObject().getAsJsonArray("child")
					.forEach(c -> categories.put(str(c.getAsJsonObject(), "category_id"), c.getAsJsonObject()));
		}
	}

	synchronized String lastSmsCode(String mobile) {
		return lastSms.get(mobile);
	}

	synchronized void clearBanner() {
		seed.banner = new JsonArray();
	}

	/**
	 * Moves a paid order (20) of any user to shipped (30), setting the tracking id to SF plus its
	 * order_sn and a courier name; false when no user has that order in state 20.
	 */
	synchronized boolean ship(String orderId) {
		for (User u : users) {
			JsonObject o = order(u, orderId);
			if (o != null && str(o, "orderstatus").equals("20")) {
				put(o, "orderstatus", "30", "order_status", "已发货", "orderId", "SF" + str(o, "order_sn"),
						"logisticProviderId", "顺丰速运");
				return true;
			}
		}
		return false;
	}

	synchronized String call(Map<String, String> p) {
		// A request names its route directly or by act and op, so act=member with op=info gives
		// member/info.
		String route = p.containsKey("route") ? p.get("route") : p.get("act") + "/" + p.get("op");
		// This switch holds the routes open without login; a null from it means the route needs a
		// token.
		JsonObject reply = switch (route) {
			case "api2/register/login" -> login(p);
			case "api2/register/sendMsg" -> sendMsg(p);
			case "api2/register" -> register(p);
			case "api2/register/resetpass" -> resetPassword(p);
			case "member/info" -> memberInfo(p);
			case "api2/index/banner" -> ok("", seed.banner);
			case "api2/index/newproducts" -> ok("", sorted(goods.values().stream(), "p.date_added", "desc").limit(6).toList());
			case "api2/index/hotproducts" -> ok("", sorted(goods.values().stream(), "seller", "desc").limit(6).toList());
			// A missing product answers through obj, not fail, so that reply has no error key.
			case "api2/index/product" -> goods.containsKey(p.get("product_id")) ? ok("", goods.get(p.get("product_id")))
					: obj("code", 404, "message", "商品不存在");
			case "api2/product" -> ok("", seed.categories);
			case "api2/product/prolist" -> categoryGoods(p);
			case "api2/product/prosearch" -> searchGoods(p);
			default -> null;
		};
		if (reply != null) {
			return reply.toString();
		}
		// The session is looked up by token, else by key; an unknown route without a valid token
		// gets 401 rather than 404.
		User u = tokens.get(p.containsKey("token") ? p.get("token") : p.get("key"));
		if (u == null) {
			return fail(401, "请先登录").toString();
		}
		return (switch (route) {
			case "api2/user/modpass" -> changePassword(p, u);
			case "api2/user/setpaypass" -> setPayPassword(p, u);
			case "api2/user/modpaypass" -> changePayPassword(p, u);
			case "api2/user/resetpaypass" -> resetPayPassword(p, u);
			case "api2/user/viewuser" -> ok("", obj("username", u.username, "fullname", u.fullname, "telephone",
					u.mobile, "email", u.email, "newsletter", u.newsletter));
			case "api2/user/edituser" -> editUser(p, u);
			case "member/edit" -> editGender(p, u);
			case "api2/productdo/getcart" -> addToCart(p, u);
			case "api2/productdo/showcart" -> showCart(u);
			// Removing drops the whole cart entry, whatever its count.
			case "api2/productdo/delcart" -> u.cart.remove(p.get("product_id")) == null ? fail(404, "购物车中没有该商品")
					: ok("删除成功", "");
			// The count sums quantities, not distinct goods: 2 of one product and 3 of another
			// give "5".
			case "api2/productdo/sumcartproduct" -> ok("", obj("quantity",
					String.valueOf(u.cart.values().stream().mapToInt(Integer::intValue).sum())));
			case "api2/productdo/cartbuy" -> cartBuy(p, u);
			case "api2/productdo/nowbuy" -> nowBuy(p, u);
			// The wishlist is a set, so adding a product already there returns false and gives
			// 402.
			case "api2/productdo/addwishlist" -> !goods.containsKey(p.get("product_id")) ? fail(403, "商品不存在")
					: u.wishlist.add(p.get("product_id")) ? ok("收藏成功", "") : fail(402, "此商品您已收藏");
			// Each wishlist id is looked up in the live catalogue and cut down to id, name, image
			// and price.
			case "api2/wishlist" -> ok("", u.wishlist.stream().map(goods::get).map(g -> obj("product_id",
					str(g, "product_id"), "name", str(g, "name"), "image_url", str(g, "image_url"), "price",
					dec(g, "price"))).toList());
			case "api2/wishlist/del" -> u.wishlist.remove(p.get("product_id")) ? ok("删除成功", "") : fail(404, "收藏中没有该商品");
			case "api2/address/listaddress" -> ok("", u.addresses);
			case "api2/address/add" -> addAddress(p, u);
			case "api2/address/edit2" -> editAddress(p, u);
			case "api2/address/del" -> deleteAddress(p, u);
			case "api2/address/setdefault" -> setDefaultAddress(p, u);
			case "api2/order" -> orderList(p, u);
			case "api2/order/saveorder" -> saveOrder(p, u);
			case "api2/order/orderpay" -> payByDeposit(p, u);
			case "api2/order/orderinfo" -> order(u, p.get("order_id")) == null ? fail(404, "订单不存在")
					: ok("", order(u, p.get("order_id")));
			// A missing order reaches payable as null and is refused like an order not in state
			// 10.
			case "api2/order/userpay" -> payable(u, order(u, p.get("order_id")));
			case "api2/order/cancel" -> cancelOrder(p, u);
			case "api2/order/sure" -> confirmReceipt(p, u);
			// iscard is "1" once the deposit has any record, whether a card top-up, an order
			// payment or a refund.
			case "api2/card" -> ok("", obj("iscard", u.records.isEmpty() ? "0" : "1", "yucunkuan", u.yucunkuan,
					"card", u.records));
			case "api2/card/card_using" -> useCard(p, u);
			default -> fail(404, "未知的接口");
		}).toString();
	}

	// ---- accounts and SMS codes

	private JsonObject login(Map<String, String> p) {
		User u;
		// Type 2 logs in by phone and a one-time SMS code; any other type matches username, mobile
		// or email and then the password.
		if ("2".equals(p.get("type"))) {
			u = byMobile(p.get("mobile"));
			if (u == null || !smsCode(p.get("mobile"), p.get("smscode"))) {
				return fail(400, "手机号或验证码不正确");
			}
		} else {
			u = users.stream().filter(x -> named(x, p.get("username"))).findFirst().orElse(null);
			if (u == null || !u.password.equals(p.get("password"))) {
				return fail(400, "用户名或密码不正确");
			}
		}
		// A fresh random token per login; earlier tokens of the same user stay valid.
		String token = UUID.randomUUID().toString().replace("-", "");
		tokens.put(token, u);
		return ok("登录成功", obj("username", u.username, "token", token));
	}

	private JsonObject sendMsg(Map<String, String> p) {
		String mobile = p.get("mobile");
		if (mobile == null) {
			return fail(400, "请输入手机号码");
		}
		boolean known = byMobile(mobile) != null;
		// Type 1 asks a code for a number not yet registered and any other type needs a registered
		// one, so each case refuses the other.
		if ("1".equals(p.get("type")) == known) {
			return fail(400, known ? "该手机号已注册" : "该手机号尚未注册");
		}
		// Six digits with leading zeros kept, so 42 becomes 000042; a new code replaces any
		// pending one for that phone.
		String code = String.format("%06d", random.nextInt(1_000_000));
		sms.put(mobile, code);
		lastSms.put(mobile, code);
		System.out.println("SMS to " + mobile + ": " + code);
		return ok("短信已发送", "");
	}

	private JsonObject register(Map<String, String> p) {
		String mobile = p.get("mobile");
		if (mobile == null || p.get("password") == null) {
			return fail(400, "请填写手机号和密码");
		}
		// The number must be free both as a mobile and as any login name, email included.
		if (byMobile(mobile) != null || users.stream().anyMatch(x -> named(x, mobile))) {
			return fail(400, "该手机号已注册");
		}
		// The SMS code is checked last, so a request refused for missing fields or a taken number
		// leaves the pending code usable.
		if (!smsCode(mobile, p.get("smscode"))) {
			return fail(400, "验证码不正确");
		}
		User u = new User();
		// The mobile doubles as the username; email and fullname start empty and the pay password
		// unset.
		u.username = u.mobile = mobile;
		u.password = p.get("password");
		users.add(u);
		return ok("注册成功", "");
	}

	private JsonObject resetPassword(Map<String, String> p) {
		User u = byMobile(p.get("mobile"));
		// The account must match by both mobile and login name before the code is spent.
		if (u == null || !named(u, p.get("username"))) {
			return fail(400, "用户名与手机号不匹配");
		}
		if (p.get("password") == null) {
			return fail(400, "请输入新密码");
		}
		if (!smsCode(u.mobile, p.get("smscode"))) {
			return fail(400, "验证码不正确");
		}
		u.password = p.get("password");
		// Dropping every token of the user ends all its sessions after the reset.
		tokens.values().removeIf(x -> x == u);
		return ok("重置密码成功", "");
	}

	/** The legacy member record, found by phone (username or mobile), without a token. */
	private JsonObject memberInfo(Map<String, String> p) {
		String phone = p.get("phone");
		// member_id is the user's place in users plus one, so the seed account is "1" and the
		// first registration "2".
		User u = users.stream().filter(x -> x.username.equals(phone) || x.mobile.equals(phone)).findFirst().orElse(null);
		if (u == null) {
			return fail(404, "会员不存在");
		}
		return ok("", obj("member", obj("member_id", String.valueOf(users.indexOf(u) + 1), "member_name", u.username,
				"member_truename", u.fullname, "member_sex", u.member_sex, "is_password", u.paypassword == null ? 0 : 1,
				"member_email", u.email, "member_phone", u.mobile)));
	}

	private JsonObject changePassword(Map<String, String> p, User u) {
		if (!u.password.equals(p.get("oldpassword"))) {
			return fail(400, "原密码不正确");
		}
		if (p.get("newpassword") == null) {
			return fail(400, "请输入新密码");
		}
		u.password = p.get("newpassword");
		// All sessions of the user end with the change, the calling one included.
		tokens.values().removeIf(x -> x == u);
		return ok("修改密码成功", "");
	}

	private JsonObject setPayPassword(Map<String, String> p, User u) {
		// No old pay password is asked for, so this also replaces one already set.
		if (p.get("paypassword") == null) {
			return fail(400, "请输入支付密码");
		}
		u.paypassword = p.get("paypassword");
		return ok("设置成功", "");
	}

	private JsonObject changePayPassword(Map<String, String> p, User u) {
		if (u.paypassword == null) {
			return fail(400, "尚未设置支付密码");
		}
		if (!u.paypassword.equals(p.get("oldpaypassword"))) {
			return fail(400, "原支付密码不正确");
		}
		if (p.get("newpaypassword") == null) {
			return fail(400, "请输入新支付密码");
		}
		u.paypassword = p.get("newpaypassword");
		return ok("修改成功", "");
	}

	private JsonObject resetPayPassword(Map<String, String> p, User u) {
		// A reset needs the phone on the account and a fresh SMS code for it, but not the old pay
		// password.
		if (!u.mobile.equals(p.get("mobile"))) {
			return fail(400, "手机号与账号不匹配");
		}
		if (p.get("paypassword") == null) {
			return fail(400, "请输入支付密码");
		}
		if (!smsCode(u.mobile, p.get("smscode"))) {
			return fail(400, "验证码不正确");
		}
		u.paypassword = p.get("paypassword");
		return ok("重置成功", "");
	}

	private JsonObject editUser(Map<String, String> p, User u) {
		if (p.get("fullname") == null) {
			return fail(400, "请输入您的姓名");
		}
		u.fullname = p.get("fullname");
		return ok("修改成功", "");
	}

	private JsonObject editGender(Map<String, String> p, User u) {
		// Only "1" and "2" pass, so the parseInt below cannot fail.
		if (!"1".equals(p.get("member_sex")) && !"2".equals(p.get("member_sex"))) {
			return fail(400, "性别不正确");
		}
		u.member_sex = Integer.parseInt(p.get("member_sex"));
		return ok("修改成功", "1");
	}

	private User byMobile(String mobile) {
		return users.stream().filter(u -> u.mobile.equals(mobile)).findFirst().orElse(null);
	}

	private static boolean named(User u, String name) {
		// Email matches without regard to case, username and mobile exactly; a null name matches
		// nothing.
		return name != null && (name.equals(u.username) || name.equals(u.mobile) || name.equalsIgnoreCase(u.email));
	}

	/** A code is good once: for the last one sent to that phone. */
	private boolean smsCode(String mobile, String code) {
		// The remove runs only after a match, so a wrong code leaves the pending one usable.
		return code != null && code.equals(sms.get(mobile)) && sms.remove(mobile) != null;
	}

	// ---- catalogue

	private JsonObject categoryGoods(Map<String, String> p) {
		String id = p.get("category_id");
		JsonObject category = categories.get(id);
		// An unknown category gives an empty page rather than an error.
		if (category == null) {
			return page(List.of(), p.get("page"), GOODS_PAGE, "product", List.of());
		}
		// A category with children lists them, a leaf lists its siblings, and a top-level leaf
		// lists none, since children of "0" is empty.
		List<JsonObject> subs = children(id).isEmpty() ? children(str(category, "parent_id")) : children(id);
		// Goods match when filed under the category itself or under a category whose parent it is.
		Stream<JsonObject> found = goods.values().stream().filter(g -> id.equals(str(g, "category_id"))
				|| id.equals(str(categories.get(str(g, "category_id")), "parent_id")));
		return page(sorted(found, p.get("sort"), p.get("order")).toList(), p.get("page"), GOODS_PAGE, "product", subs);
	}

	private JsonObject searchGoods(Map<String, String> p) {
		// A blank or missing name finds nothing and so gives 404; matching is a case-insensitive
		// substring test.
		String word = Objects.toString(p.get("name"), "").trim().toLowerCase(Locale.ROOT);
		List<JsonObject> found = sorted(goods.values().stream().filter(g -> !word.isEmpty()
				&& str(g, "name").toLowerCase(Locale.ROOT).contains(word)), p.get("sort"), p.get("order")).toList();
		if (found.isEmpty()) {
			return fail(404, "没有找到相关商品");
		}
		// Each category of the found goods is listed once.
		return page(found, p.get("page"), GOODS_PAGE, "product",
				found.stream().map(g -> categories.get(str(g, "category_id"))).distinct().toList());
	}

	private List<JsonObject> children(String parentId) {
		// Children of "0" are none, so top-level categories count as having no parent.
		return parentId.equals("0") ? List.of() : categories.values().stream()
				.filter(c -> str(c, "parent_id").equals(parentId)).toList();
	}

	private static Stream<JsonObject> sorted(Stream<JsonObject> found, String sort, String order) {
		// String.valueOf turns a null sort into "null", which misses the map and falls back to
		// sort_order.
		String field = SORTS.getOrDefault(String.valueOf(sort), "sort_order");
		// date_added compares as text; every other field compares as a number, so it must hold
		// one.
		Comparator<JsonObject> by = field.equals("date_added") ? Comparator.comparing(g -> str(g, field))
				: Comparator.comparingDouble(g -> g.get(field).getAsDouble());
		// Only "desc", in any case, reverses; anything else sorts ascending.
		return found.sorted("desc".equalsIgnoreCase(order) ? by.reversed() : by);
	}

	/** One page of a list, with "status" "1" when more pages follow. */
	private JsonObject page(List<?> all, String pageParam, int size, String key, List<JsonObject> subCategories) {
		// Page numbers below 1 or not numbers become 1. With 10 entries and size 4, page 2 holds
		// entries 4 to 7 with status "1", page 3 holds 8 and 9 with status "0", and page 4 is
		// empty with isorder "0".
		int page = Math.max(1, number(pageParam, 1));
		int from = Math.min(all.size(), (page - 1) * size), to = Math.min(all.size(), from + size);
		JsonObject data = obj("page", String.valueOf(page), "pagesize", String.valueOf(size),
				"status", all.size() > to ? "1" : "0", "isorder", from < to ? "1" : "0", key, all.subList(from, to));
		// Order lists pass null and get no category keys; goods lists always carry iscategory and
		// category.
		return ok("", subCategories == null ? data
				: put(data, "iscategory", subCategories.isEmpty() ? "0" : "1", "category", subCategories));
	}

	// ---- cart and checkout

	private JsonObject addToCart(Map<String, String> p, User u) {
		String id = p.get("product_id");
		// A missing or unreadable quantity counts as 1; zero or less is refused with the same
		// message as an unknown product.
		int quantity = number(p.get("quantity"), 1);
		if (!goods.containsKey(id) || quantity < 1) {
			return fail(400, "商品不存在");
		}
		// The check counts what is already in the cart: with stock 5 and 3 in the cart, adding 3
		// is refused.
		if (u.cart.getOrDefault(id, 0) + quantity > stock(goods.get(id))) {
			return fail(400, "库存不足");
		}
		u.cart.merge(id, quantity, Integer::sum);
		return ok("添加购物车成功", "");
	}

	private JsonObject showCart(User u) {
		JsonObject data = new JsonObject();
		// Lines are grouped by the goods' stock value, "1" to "3"; cart goods with any other value
		// show in no group.
		for (String stock : List.of("1", "2", "3")) {
			JsonObject lines = new JsonObject();
			BigDecimal sum = BigDecimal.ZERO;
			int count = 0;
			for (JsonObject line : cartLines(u, stock)) {
				lines.add(str(line, "product_id"), line);
				sum = sum.add(dec(line, "total"));
				// stock reads quantity, which on a line is the count in the cart, so stocksum
				// counts items, not stock.
				count += stock(line);
			}
			put(data, "stock" + stock, lines, "stocksum" + stock, count, "stocktotalprice" + stock, sum);
		}
		return ok("", data);
	}

	private JsonObject cartBuy(Map<String, String> p, User u) {
		// Only cart goods whose stock value equals the stock parameter go to checkout; their cart
		// entries stay until saveOrder.
		List<JsonObject> lines = cartLines(u, p.get("stock"));
		if (lines.isEmpty()) {
			return fail(400, "购物车中没有商品");
		}
		JsonObject address = checkoutAddress(u, p.get("address_id"));
		JsonObject data = put(totals(lines, new JsonObject()), "stock", p.get("stock"), "product", lines,
				"isdefault", address == null ? "0" : "1");
		return ok("", address == null ? data : put(data, "address", address));
	}

	private JsonObject nowBuy(Map<String, String> p, User u) {
		JsonObject g = goods.get(p.get("product_id"));
		int quantity = number(p.get("quantity"), 1);
		if (g == null || quantity < 1) {
			return fail(400, "商品不存在");
		}
		if (quantity > stock(g)) {
			return fail(400, "库存不足");
		}
		// The line doubles as the product object, since totals writes the order totals into it.
		JsonObject line = line(g, quantity);
		JsonObject address = checkoutAddress(u, p.get("address_id"));
		JsonObject data = obj("isdefault", address == null ? 0 : 1, "product", totals(List.of(line), line));
		return ok("", address == null ? data : put(data, "address", address));
	}

	private List<JsonObject> cartLines(User u, String stock) {
		// One priced line per cart entry, in the order the goods were first added.
		return u.cart.entrySet().stream().filter(e -> str(goods.get(e.getKey()), "stock").equals(stock))
				.map(e -> line(goods.get(e.getKey()), e.getValue())).toList();
	}

	/** A goods entry for a quantity, with its amount, weight and taxes. */
	private JsonObject line(JsonObject g, int quantity) {
		// Taxes are rounded per line: price 50.00 times 3 is 150.00, and with a VATR of 0.16 and a
		// consumptionTaxR of 0.1, VAT is 24.00, consumption 15.00 and totaltax 39.00.
		BigDecimal total = dec(g, "price").multiply(BigDecimal.valueOf(quantity));
		BigDecimal vat = total.multiply(dec(g, "VATR")).setScale(2, RoundingMode.HALF_UP);
		BigDecimal consumption = total.multiply(dec(g, "consumptionTaxR")).setScale(2, RoundingMode.HALF_UP);
		// deepCopy leaves the catalogue entry untouched, since quantity is overwritten with the
		// line count.
		return put(g.deepCopy(), "quantity", String.valueOf(quantity), "total", total, "dutiablePrice",
				dec(g, "price"), "dutiableTotal", total, "VATS", vat, "VAT", vat, "consumptionTaxS", consumption,
				"consumption", consumption, "duty", vat.add(consumption), "totaltax", vat.add(consumption),
				"totalweight", dec(g, "weight").multiply(BigDecimal.valueOf(quantity)));
	}

	/** Writes the totals of some lines into target: goods amount, tax, weight, freight and the sum to pay. */
	private JsonObject totals(List<JsonObject> lines, JsonObject target) {
		BigDecimal sum = BigDecimal.ZERO, tax = BigDecimal.ZERO, weight = BigDecimal.ZERO;
		for (JsonObject line : lines) {
			sum = sum.add(dec(line, "total"));
			tax = tax.add(dec(line, "totaltax"));
			weight = weight.add(dec(line, "totalweight"));
		}
		// Freight depends on the goods sum before tax: 150.00 with 39.00 tax pays 10.00 freight
		// for 199.00 in all, while a sum of 199.00 ships free.
		BigDecimal freight = sum.compareTo(FREE_FREIGHT_FROM) >= 0 ? BigDecimal.ZERO : FREIGHT;
		return put(target, "totalprice", sum, "summoney", sum, "totaltax", tax, "totalweight", weight,
				"totalfreight", freight, "totalmoney", sum.add(tax).add(freight));
	}

	// ---- addresses

	private JsonObject addAddress(Map<String, String> p, User u) {
		// The id is taken before validation, so a refused add still uses one; the first address
		// becomes the default.
		JsonObject a = obj("address_id", nextId++, "isdefault", u.addresses.isEmpty() ? 1 : 0);
		if (!fillAddress(p, a)) {
			return fail(400, "请填写完整的收货信息");
		}
		u.addresses.add(a);
		return ok("新增收货地址成功", "");
	}

	private JsonObject editAddress(Map<String, String> p, User u) {
		JsonObject a = address(u, p.get("address_id"));
		if (a == null) {
			return fail(404, "地址不存在");
		}
		// Validation runs before any write, so a refused edit leaves the address as it was.
		return fillAddress(p, a) ? ok("修改收货地址成功", "") : fail(400, "请填写完整的收货信息");
	}

	private JsonObject deleteAddress(Map<String, String> p, User u) {
		JsonObject a = address(u, p.get("address_id"));
		if (a == null) {
			return fail(404, "地址不存在");
		}
		u.addresses.remove(a);
		// Deleting the default makes the first remaining address the default, so a non-empty list
		// always keeps one.
		if (a.get("isdefault").getAsInt() == 1 && !u.addresses.isEmpty()) {
			u.addresses.get(0).addProperty("isdefault", 1);
		}
		return ok("删除成功", "");
	}

	private JsonObject setDefaultAddress(Map<String, String> p, User u) {
		JsonObject a = address(u, p.get("address_id"));
		if (a == null) {
			return fail(404, "地址不存在");
		}
		// Only the chosen address ends up flagged 1, all others 0.
		u.addresses.forEach(x -> x.addProperty("isdefault", x == a ? 1 : 0));
		return ok("设置成功", "");
	}

	private boolean fillAddress(Map<String, String> p, JsonObject a) {
		// Five fields are required; area, postcode and id_card_number default to "", and the three
		// ids to 0 when missing or not numbers.
		if (Stream.of("fullname", "mob_phone", "country", "city", "address").anyMatch(k -> p.get(k) == null)) {
			return false;
		}
		for (String k : List.of("fullname", "mob_phone", "country", "city", "area", "address", "postcode", "id_card_number")) {
			a.addProperty(k, p.getOrDefault(k, ""));
		}
		for (String k : List.of("country_id", "city_id", "area_id")) {
			a.addProperty(k, number(p.get(k), 0));
		}
		return true;
	}

	private static JsonObject address(User u, String id) {
		// address_id is stored as a number and compared as its string form, so "5001" finds
		// address 5001.
		return u.addresses.stream().filter(a -> str(a, "address_id").equals(id)).findFirst().orElse(null);
	}

	/** The checkout form of the chosen address, else of the default one; null when there is none. */
	private JsonObject checkoutAddress(User u, String id) {
		JsonObject a = address(u, id);
		if (a == null) {
			a = u.addresses.stream().filter(x -> x.get("isdefault").getAsInt() == 1).findFirst().orElse(null);
		}
		return a == null ? null : obj("address_id", str(a, "address_id"), "fullname", str(a, "fullname"),
				"mob_phone", str(a, "mob_phone"), "area_info", areaInfo(a), "address", str(a, "address"));
	}

	/** "province city county " as the app shows it before the street address. */
	private static String areaInfo(JsonObject a) {
		// Empty parts are skipped and each kept part ends with a space: country A, city B and an
		// empty area give "A B ".
		return Stream.of("country", "city", "area").map(k -> str(a, k)).filter(s -> !s.isEmpty()).map(s -> s + " ")
				.collect(Collectors.joining());
	}

	// ---- orders and payment

	private JsonObject saveOrder(Map<String, String> p, User u) {
		// An order needs an explicit address id; unlike checkout, it never falls back to the
		// default.
		JsonObject address = address(u, p.get("address_id"));
		if (address == null) {
			return fail(400, "请填写收货地址");
		}
		List<JsonObject> lines = new ArrayList<>();
		// productlist is comma-separated items of |-separated fields, the id first and the count
		// fourth, so "12|x|y|2" orders two of product 12; an empty list yields one empty item and
		// is refused.
		for (String item : Objects.toString(p.get("productlist"), "").split(",")) {
			String[] fields = item.split("\\|");
			JsonObject g = goods.get(fields[0]);
			// Fewer than four fields gives count 0, which is refused.
			int quantity = fields.length > 3 ? number(fields[3], 0) : 0;
			if (g == null || quantity < 1) {
				return fail(400, "商品信息不正确");
			}
			if (quantity > stock(g)) {
				return fail(400, str(g, "name") + " 库存不足");
			}
			lines.add(line(g, quantity));
		}
		// Stock is taken only after every line passed, so a refusal changes neither stock nor
		// cart; each ordered product leaves the cart whole.
		for (JsonObject line : lines) {
			JsonObject g = goods.get(str(line, "product_id"));
			g.addProperty("quantity", String.valueOf(stock(g) - stock(line)));
			u.cart.remove(str(line, "product_id"));
		}
		JsonObject t = totals(lines, new JsonObject());
		String id = String.valueOf(nextId++);
		LocalDateTime now = LocalDateTime.now();
		// order_sn is the day as yyyyMMdd followed by the id. total and totalmoney both hold the
		// sum to pay, fee and tax repeat freight and tax, and order_payment starts at zero for
		// part payments.
		JsonObject o = obj("order_id", id, "order_sn", now.format(DateTimeFormatter.BASIC_ISO_DATE) + id,
				"orderstatus", "10", "order_status", "未付款", "products", lines, "productsum",
				String.valueOf(lines.stream().mapToInt(Shop::stock).sum()), "total", t.get("totalmoney"),
				"totalmoney", t.get("totalmoney"), "totalfreight", t.get("totalfreight"), "totaltax", t.get("totaltax"),
				"fee", t.get("totalfreight"), "tax", t.get("totaltax"), "truename", str(address, "fullname"),
				"mob_phone", str(address, "mob_phone"), "area_info", areaInfo(address),
				"address", str(address, "address"), "comment", p.getOrDefault("comment", ""),
				"date_added", now.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")),
				"orderId", "", "logisticProviderId", "", "order_payment", BigDecimal.ZERO);
		// New orders go first, so lists show the newest on top.
		u.orders.add(0, o);
		return payable(u, o);
	}

	private JsonObject orderList(Map<String, String> p, User u) {
		// String.valueOf turns a missing state_type into "null", which maps to nothing and lists
		// every order.
		String state = STATES.get(String.valueOf(p.get("state_type")));
		return page(u.orders.stream().filter(o -> state == null || state.equals(str(o, "orderstatus"))).toList(),
				p.get("page"), ORDER_PAGE, "orderlist", null);
	}

	/** An unpaid order as the payment screen takes it: with the deposit balance and the part of it to use. */
	private JsonObject payable(User u, JsonObject o) {
		if (o == null || !str(o, "orderstatus").equals("10")) {
			return fail(400, "该订单不能付款");
		}
		// Works on a copy so the stored order keeps its full total: with 199.00 total, 50.00 paid
		// and a 100.00 balance, it shows 149.00 due and 100.00 to use.
		return ok("", put(o.deepCopy(), "totalmoney", due(o), "yucunkuan", u.yucunkuan, "paycunkuan", u.yucunkuan.min(due(o))));
	}

	/** What is still to pay: the order's total less what it has been paid. */
	private static BigDecimal due(JsonObject o) {
		return dec(o, "totalmoney").subtract(dec(o, "order_payment"));
	}

	private JsonObject payByDeposit(Map<String, String> p, User u) {
		JsonObject o = order(u, p.get("order_id"));
		if (o == null || !str(o, "orderstatus").equals("10")) {
			return fail(400, "该订单不能付款");
		}
		// The pay password must be set and given; only the deposit pays, up to what is due.
		if (u.paypassword == null) {
			return fail(400, "请先设置支付密码");
		}
		if (!u.paypassword.equals(p.get("password"))) {
			return fail(400, "支付密码不正确");
		}
		// Part payment is allowed: 149.00 due and a 100.00 balance pays 100.00, leaving 49.00 due
		// and the order unpaid; a zero balance is refused.
		BigDecimal due = due(o), paid = u.yucunkuan.min(due);
		if (paid.signum() <= 0) {
			return fail(400, "预存款余额不足");
		}
		u.yucunkuan = u.yucunkuan.subtract(paid);
		put(o, "order_payment", dec(o, "order_payment").add(paid));
		// Only a payment that clears what is due marks the order paid.
		if (paid.compareTo(due) == 0) {
			put(o, "orderstatus", "20", "order_status", "已付款");
		}
		// Payments are recorded as negative amounts.
		record(u, "订单支付 " + str(o, "order_sn"), paid.negate());
		return ok("支付成功", obj("totalmoney", due.subtract(paid), "paycunkuan", paid, "sparecunkuan", u.yucunkuan));
	}

	private JsonObject cancelOrder(Map<String, String> p, User u) {
		JsonObject o = order(u, p.get("order_id"));
		// Only unpaid orders, part-paid ones included, can be cancelled; stock comes back, the
		// cart does not.
		if (o == null || !str(o, "orderstatus").equals("10")) {
			return fail(400, "该订单不能取消");
		}
		put(o, "orderstatus", "0", "order_status", "已取消");
		for (JsonElement line : o.getAsJsonArray("products")) {
			JsonObject g = goods.get(str(line.getAsJsonObject(), "product_id"));
			g.addProperty("quantity", String.valueOf(stock(g) + stock(line.getAsJsonObject())));
		}
		// Deposit already paid toward the order is refunded and recorded.
		BigDecimal paid = dec(o, "order_payment");
		if (paid.signum() > 0) {
			u.yucunkuan = u.yucunkuan.add(paid);
			record(u, "订单取消退款 " + str(o, "order_sn"), paid);
		}
		return ok("成功取消订单", "");
	}

	private JsonObject confirmReceipt(Map<String, String> p, User u) {
		JsonObject o = order(u, p.get("order_id"));
		// Receipt needs state 30, which only ship sets.
		if (o == null || !str(o, "orderstatus").equals("30")) {
			return fail(400, "该订单不能确认收货");
		}
		put(o, "orderstatus", "40", "order_status", "已收货");
		return ok("收货成功", "");
	}

	private static JsonObject order(User u, String id) {
		// Only this user's orders are searched, so another user's order id gives null.
		return u.orders.stream().filter(o -> str(o, "order_id").equals(id)).findFirst().orElse(null);
	}

	// ---- deposit and cards

	private JsonObject useCard(Map<String, String> p, User u) {
		// An unknown card and a wrong password get the same refusal; a card tops up once until
		// reset.
		Card card = seed.cards.stream().filter(c -> c.card.equals(p.get("card"))).findFirst().orElse(null);
		if (card == null || !card.password.equals(p.get("password"))) {
			return fail(400, "卡号或密码不正确");
		}
		if (card.used) {
			return fail(400, "该卡已被使用");
		}
		card.used = true;
		u.yucunkuan = u.yucunkuan.add(card.amount);
		record(u, "储值卡充值 " + card.card, card.amount);
		// The amount shows with two decimals, 50 as "50.00".
		return ok("充值成功，" + money(card.amount) + "元已存入预存款", "");
	}

	private void record(User u, String description, BigDecimal amount) {
		// Newest record first; top-ups and refunds are positive, payments negative.
		u.records.add(0, obj("date_added", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")),
				"description", description, "amount", amount));
	}

	// ---- replies and values

	private JsonObject ok(String message, Object data) {
		// Every reply carries code, message and data; routes with nothing to return pass "".
		return obj("code", 200, "message", message, "data", data);
	}

	/** A refusal; the "error" key marks it for callers that only look for that word. */
	private JsonObject fail(int code, String message) {
		return obj("code", code, "message", message, "data", "", "error", message);
	}

	private JsonObject obj(Object... pairs) {
		return put(new JsonObject(), pairs);
	}

	/** Sets key/value pairs on target; amounts become two-decimal strings. */
	private JsonObject put(JsonObject target, Object... pairs) {
		// Pairs alternate key and value, and an odd count runs past the array and throws; other
		// values go through Gson, so lists and JSON objects nest and null becomes JSON null.
		for (int i = 0; i < pairs.length; i += 2) {
			Object value = pairs[i + 1];
			target.add((String) pairs[i], value instanceof BigDecimal d ? new JsonPrimitive(money(d)) : gson.toJsonTree(value));
		}
		return target;
	}

	private static String money(BigDecimal amount) {
		// HALF_UP to two places: 24.005 gives "24.01" and 10 gives "10.00"; toPlainString keeps
		// exponents out.
		return amount.setScale(2, RoundingMode.HALF_UP).toPlainString();
	}

	private static String str(JsonObject o, String key) {
		// The key must be present, or get returns null and this throws.
		return o.get(key).getAsString();
	}

	private static BigDecimal dec(JsonObject o, String key) {
		return o.get(key).getAsBigDecimal();
	}

	/** The "quantity" of a goods entry: its stock in the catalogue, the count in a cart or order line. */
	private static int stock(JsonObject g) {
		// A quantity that is not an integer counts as 0.
		return number(str(g, "quantity"), 0);
	}

	private static int number(String text, int otherwise) {
		// Catching RuntimeException covers null text, which fails at trim, and text that is not an
		// integer; spaces are trimmed first, so " 3 " gives 3.
		try {
			return Integer.parseInt(text.trim());
		} catch (RuntimeException e) {
			return otherwise;
		}
	}
}
