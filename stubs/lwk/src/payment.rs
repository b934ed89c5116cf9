//! Stand-in for the native `lwk` library: payment exports.
//! What a user pastes to pay: BOLT11 invoices (bech32 of any length; fields decoded, signature not
//! checked), BIP21/BIP321 and Liquid URIs, offers, LNURLs, BIP353 names, and point-of-sale configs
//! with a small ISO 4217 currency table.

use crate::address::{convert_bits, Address, BitcoinAddress, Network};
use crate::ffi::*;
use crate::wallet::WolletDescriptor;
use std::sync::Arc;

/// (lowercase hrp, 5-bit groups without the checksum) of a verified bech32 (not bech32m) string.
fn bech32_long(s: &str) -> Res<(String, Vec<u8>)> {
    match crate::address::bech32_decode_long(s)? {
        (hrp, data, false) => Ok((hrp, data)),
        _ => err("invalid bech32 checksum"),
    }
}

fn to_int(d: &[u8]) -> Res<u64> {
    if d.len() > 12 {
        return err("integer field too long");
    }
    Ok(d.iter().fold(0u64, |a, &x| (a << 5) | x as u64))
}

// ---- BOLT11 ----

pub struct Bolt11 {
    pub text: String,
    pub network: &'static str,
    pub amount_msat: Option<u64>,
    pub timestamp: u64,
    pub payment_hash: [u8; 32],
    pub payment_secret: [u8; 32],
    pub description: String,
    pub expiry: u64,
    pub min_final_cltv: u64,
    pub payee: Option<[u8; 33]>,
}

/// The amount after the currency prefix, in millisatoshi: BTC times the multiplier.
fn invoice_amount(a: &str) -> Res<u64> {
    let (num, div) = match a.as_bytes()[a.len() - 1] {
        b'm' => (&a[..a.len() - 1], 1_000),
        b'u' => (&a[..a.len() - 1], 1_000_000),
        b'n' => (&a[..a.len() - 1], 1_000_000_000),
        b'p' => (&a[..a.len() - 1], 1_000_000_000_000),
        _ => (a, 1),
    };
    if num.is_empty() || !num.bytes().all(|c| c.is_ascii_digit()) {
        return err(format!("invalid invoice amount: {}", a));
    }
    let v = num.parse::<u128>()?.checked_mul(100_000_000_000).unwrap_or(u128::MAX);
    if v % div != 0 || v / div > u64::MAX as u128 {
        return err(format!("invalid invoice amount: {}", a));
    }
    Ok((v / div) as u64)
}

impl Bolt11 {
    pub fn parse(s: &str) -> Res<Bolt11> {
        let s = s.trim();
        let (hrp, data) = bech32_long(s).map_err(|e| LwkError::Generic(format!("invalid invoice: {}", e.msg())))?;
        let rest = hrp.strip_prefix("ln").ok_or_else(|| LwkError::Generic("invoice prefix is not ln".into()))?;
        let (network, amount) = [("bcrt", "regtest"), ("bc", "bitcoin"), ("tbs", "signet"), ("tb", "testnet")]
            .iter()
            .find(|(p, _)| rest.starts_with(p))
            .map(|(p, n)| (*n, &rest[p.len()..]))
            .ok_or_else(|| LwkError::Generic(format!("unknown invoice currency: {}", rest)))?;
        let amount_msat = if amount.is_empty() { None } else { Some(invoice_amount(amount)?) };
        if data.len() < 7 + 104 {
            return err("invoice too short");
        }
        let fields = &data[..data.len() - 104];
        let mut inv = Bolt11 {
            text: s.to_ascii_lowercase(), network, amount_msat, timestamp: to_int(&fields[..7])?,
            payment_hash: [0; 32], payment_secret: [0; 32], description: String::new(),
            expiry: 3600, min_final_cltv: 18, payee: None,
        };
        let (mut hash, mut secret, mut i) = (false, false, 7);
        let b8 = |f: &[u8]| convert_bits(f, 5, 8, false);
        while i < fields.len() {
            if i + 3 > fields.len() {
                return err("truncated invoice field");
            }
            let (tag, len) = (fields[i], (fields[i + 1] as usize) << 5 | fields[i + 2] as usize);
            let f = fields.get(i + 3..i + 3 + len).ok_or_else(|| LwkError::Generic("truncated invoice field".into()))?;
            i += 3 + len;
            match (tag, len) {
                (1, 52) => { inv.payment_hash.copy_from_slice(&b8(f)?); hash = true }
                (16, 52) => { inv.payment_secret.copy_from_slice(&b8(f)?); secret = true }
                (13, _) => inv.description = String::from_utf8(b8(f)?)?,
                (23, 52) if inv.description.is_empty() => inv.description = to_hex(&b8(f)?),
                (19, 53) => inv.payee = Some(b8(f)?[..33].try_into().unwrap()),
                (6, _) => inv.expiry = to_int(f)?,
                (24, _) => inv.min_final_cltv = to_int(f)?,
                _ => {}
            }
        }
        if !hash || !secret {
            return err(if hash { "invoice without payment secret" } else { "invoice without payment hash" });
        }
        Ok(inv)
    }
}

// ---- URIs ----

pub fn pct_decode(s: &str) -> Res<String> {
    let (b, mut out, mut i) = (s.as_bytes(), Vec::new(), 0);
    while i < b.len() {
        if b[i] == b'%' {
            let h = s.get(i + 1..i + 3).and_then(|h| u8::from_str_radix(h, 16).ok());
            out.push(h.ok_or_else(|| LwkError::Generic(format!("invalid percent escape in {:?}", s)))?);
            i += 3;
        } else {
            out.push(b[i]);
            i += 1;
        }
    }
    Ok(String::from_utf8(out)?)
}

/// A decimal amount with up to 8 decimals (BTC, L-BTC) in satoshi.
fn to_sat(a: &str) -> Res<u64> {
    let (i, f) = a.split_once('.').unwrap_or((a, ""));
    let digits = |x: &str| x.bytes().all(|c| c.is_ascii_digit());
    if (i.is_empty() && f.is_empty()) || f.len() > 8 || !digits(i) || !digits(f) {
        return err(format!("invalid amount: {:?}", a));
    }
    let whole: u64 = if i.is_empty() { 0 } else { i.parse()? };
    let frac: u64 = format!("{:0<8}", f).parse()?;
    whole.checked_mul(100_000_000).and_then(|x| x.checked_add(frac))
        .ok_or_else(|| LwkError::Generic(format!("amount too large: {}", a)))
}

/// A payment URI: `scheme:address?key=value&...`, values percent-decoded.
pub struct Uri {
    pub text: String,
    pub address: String,
    pub amount: Option<u64>,
    pub label: Option<String>,
    pub message: Option<String>,
    pub lightning: Option<Arc<Bolt11>>,
    pub offer: Option<String>,
    pub payjoin: Option<String>,
    /// `pjos=0` forbids the receiver to substitute outputs; allowed otherwise.
    pub pjos: bool,
    pub sp: Option<String>,
    pub asset: Option<String>,
}

impl Uri {
    pub fn parse(s: &str, schemes: &[&str]) -> Res<Uri> {
        let s = s.trim();
        let (scheme, rest) = s.split_once(':').ok_or_else(|| LwkError::Generic(format!("not a URI: {:?}", s)))?;
        if !schemes.iter().any(|x| x.eq_ignore_ascii_case(scheme)) {
            return err(format!("expected a {} URI: {:?}", schemes[0], s));
        }
        let (address, query) = rest.split_once('?').unwrap_or((rest, ""));
        let mut u = Uri { text: s.to_string(), address: pct_decode(address)?, amount: None, label: None, message: None,
            lightning: None, offer: None, payjoin: None, pjos: true, sp: None, asset: None };
        for kv in query.split('&').filter(|x| !x.is_empty()) {
            let (k, v) = kv.split_once('=').unwrap_or((kv, ""));
            let v = pct_decode(v)?;
            match k.to_ascii_lowercase().as_str() {
                "amount" => u.amount = Some(to_sat(&v)?),
                "label" => u.label = Some(v),
                "message" => u.message = Some(v),
                "lightning" => u.lightning = Some(Arc::new(Bolt11::parse(&v)?)),
                "lno" => u.offer = Some(v),
                "pj" => u.payjoin = Some(v),
                "pjos" => u.pjos = v != "0",
                "sp" => u.sp = Some(v),
                "assetid" => u.asset = Some(v),
                _ => {}
            }
        }
        Ok(u)
    }
}

/// A `bitcoin:` URI; BIP21 has an address, a BIP321 one from `Payment` may have none.
pub struct Bip21 {
    pub uri: Uri,
    pub address: Option<BitcoinAddress>,
}

impl Bip21 {
    pub fn parse(s: &str) -> Res<Bip21> {
        let uri = Uri::parse(s, &["bitcoin"])?;
        let address = if uri.address.is_empty() { None } else { Some(BitcoinAddress::parse(&uri.address)?) };
        Ok(Bip21 { uri, address })
    }
}

pub struct LiquidBip21 {
    pub address: Address,
    pub asset: String,
    pub satoshi: Option<u64>,
}

impl LiquidBip21 {
    /// The asset defaults to the policy asset of the address's network.
    pub fn parse(s: &str) -> Res<LiquidBip21> {
        let uri = Uri::parse(s, &["liquidnetwork", "liquidtestnet"])?;
        let address = Address::parse(&uri.address)?;
        let asset = match uri.asset {
            Some(a) => to_hex_rev(&from_hex_rev32(&a)?),
            None => to_hex_rev(&Network::of(address.kind).policy_asset),
        };
        Ok(LiquidBip21 { address, asset, satoshi: uri.amount })
    }
}

// ---- what a user pastes ----

pub enum Payment {
    BitcoinAddress(BitcoinAddress),
    LiquidAddress(Address),
    Invoice(Arc<Bolt11>),
    Offer(String),
    Lnurl(String),
    Bip353(String),
    Bip21(Arc<Bip21>),
    Bip321(Arc<Bip21>),
    LiquidBip21(LiquidBip21),
}

fn is_bip353(s: &str) -> bool {
    let ok = |x: &str| !x.is_empty() && x.bytes().all(|c| c.is_ascii_alphanumeric() || b"._-".contains(&c));
    matches!(s.split_once('@'), Some((u, d)) if ok(u) && ok(d) && d.contains('.'))
}

impl Payment {
    pub fn parse(s: &str) -> Res<Payment> {
        let s = s.trim();
        let lower = s.to_ascii_lowercase();
        if lower.starts_with("bitcoin:") {
            let b = Bip21::parse(s)?;
            return Ok(if b.address.is_some() { Payment::Bip21(Arc::new(b)) } else { Payment::Bip321(Arc::new(b)) });
        }
        if lower.starts_with("liquidnetwork:") || lower.starts_with("liquidtestnet:") {
            return Ok(Payment::LiquidBip21(LiquidBip21::parse(s)?));
        }
        let (s, lower) = match lower.strip_prefix("lightning:") {
            Some(l) => (&s[10..], l.to_string()),
            None => (s, lower.clone()),
        };
        if lower.starts_with("lno1") {
            return Ok(Payment::Offer(s.to_string()));
        }
        if lower.starts_with("lnurl") {
            if !lower.starts_with("lnurlp://") {
                bech32_long(s).map_err(|e| LwkError::Generic(format!("invalid lnurl: {}", e.msg())))?;
            }
            return Ok(Payment::Lnurl(s.to_string()));
        }
        if lower.starts_with("ln") {
            return Ok(Payment::Invoice(Arc::new(Bolt11::parse(s)?)));
        }
        let name = s.strip_prefix('₿').unwrap_or(s);
        if is_bip353(name) {
            return Ok(Payment::Bip353(name.to_string()));
        }
        if let Ok(a) = Address::parse(s) {
            return Ok(Payment::LiquidAddress(a));
        }
        if let Ok(a) = BitcoinAddress::parse(s) {
            return Ok(Payment::BitcoinAddress(a));
        }
        err(format!("unknown payment: {:?}", s))
    }
    fn kind(&self) -> i32 {
        match self {
            Payment::BitcoinAddress(_) => 1,
            Payment::LiquidAddress(_) => 2,
            Payment::Invoice(_) => 3,
            Payment::Offer(_) => 4,
            Payment::Lnurl(_) => 5,
            Payment::Bip353(_) => 6,
            Payment::Bip21(_) => 7,
            Payment::Bip321(_) => 8,
            Payment::LiquidBip21(_) => 9,
        }
    }
}

/// An invoice or an offer.
pub enum LightningPayment {
    Invoice(Arc<Bolt11>),
    Offer,
}

impl LightningPayment {
    pub fn parse(s: &str) -> Res<LightningPayment> {
        match Payment::parse(s)? {
            Payment::Invoice(i) => Ok(LightningPayment::Invoice(i)),
            Payment::Offer(_) => Ok(LightningPayment::Offer),
            _ => err(format!("not a lightning invoice or offer: {:?}", s)),
        }
    }
}

// ---- point of sale ----

#[derive(Clone, PartialEq, Eq, Debug)]
pub struct CurrencyCode {
    pub alpha3: String,
    pub name: &'static str,
    pub exp: u8,
}

/// The ISO 4217 codes the stand-in knows: (code, name, minor unit exponent).
const CURRENCIES: &[(&str, &str, u8)] = &[
    ("AUD", "Australian Dollar", 2), ("BRL", "Brazilian Real", 2), ("CAD", "Canadian Dollar", 2),
    ("CHF", "Swiss Franc", 2), ("CNY", "Yuan Renminbi", 2), ("CZK", "Czech Koruna", 2),
    ("DKK", "Danish Krone", 2), ("EUR", "Euro", 2), ("GBP", "Pound Sterling", 2),
    ("HKD", "Hong Kong Dollar", 2), ("INR", "Indian Rupee", 2), ("JPY", "Yen", 0),
    ("KRW", "Won", 0), ("KWD", "Kuwaiti Dinar", 3), ("MXN", "Mexican Peso", 2),
    ("NOK", "Norwegian Krone", 2), ("NZD", "New Zealand Dollar", 2), ("PLN", "Zloty", 2),
    ("SEK", "Swedish Krona", 2), ("SGD", "Singapore Dollar", 2), ("USD", "US Dollar", 2),
    ("ZAR", "Rand", 2),
];

impl CurrencyCode {
    pub fn new(alpha3: &str) -> Res<CurrencyCode> {
        CURRENCIES.iter().find(|c| c.0 == alpha3)
            .map(|&(a, name, exp)| CurrencyCode { alpha3: a.to_string(), name, exp })
            .ok_or_else(|| LwkError::Generic(format!("unknown currency code: {:?}", alpha3)))
    }
}

pub struct PosConfig {
    pub descriptor: Arc<WolletDescriptor>,
    pub currency: Arc<CurrencyCode>,
    pub show_gear: Option<bool>,
    pub show_description: Option<bool>,
}

// The URL-safe form of base64, without padding.
fn b64url(d: &[u8]) -> String {
    crate::spend::base64_encode(d).replace('+', "-").replace('/', "_").trim_end_matches('=').to_string()
}

fn b64url_decode(s: &str) -> Res<Vec<u8>> {
    if s.contains(['+', '/', '=']) || s.len() % 4 == 1 {
        return err("invalid base64url string");
    }
    crate::spend::base64_decode(&s.replace('-', "+").replace('_', "/"))
}

fn opt_flag(v: Option<bool>) -> &'static str {
    match v { None => "", Some(true) => "1", Some(false) => "0" }
}

impl PosConfig {
    /// base64url (no padding) of the lines descriptor, currency code, show gear, show description
    /// (flags `1`, `0` or empty when unset).
    pub fn encode(&self) -> String {
        b64url(format!("{}\n{}\n{}\n{}", self.descriptor.text, self.currency.alpha3,
            opt_flag(self.show_gear), opt_flag(self.show_description)).as_bytes())
    }
    pub fn decode(s: &str) -> Res<PosConfig> {
        let text = String::from_utf8(b64url_decode(s.trim())?)?;
        let l: Vec<&str> = text.split('\n').collect();
        let flag = |x: &str| match x {
            "" => Ok(None), "1" => Ok(Some(true)), "0" => Ok(Some(false)),
            _ => err(format!("invalid flag {:?}", x)),
        };
        if l.len() != 4 {
            return err("invalid point-of-sale config encoding");
        }
        Ok(PosConfig { descriptor: Arc::new(WolletDescriptor::parse(l[0])?), currency: Arc::new(CurrencyCode::new(l[1])?),
            show_gear: flag(l[2])?, show_description: flag(l[3])? })
    }
}

impl PartialEq for PosConfig {
    fn eq(&self, o: &PosConfig) -> bool {
        self.descriptor.text == o.descriptor.text && self.currency == o.currency
            && self.show_gear == o.show_gear && self.show_description == o.show_description
    }
}

impl std::fmt::Display for PosConfig {
    fn fmt(&self, f: &mut std::fmt::Formatter) -> std::fmt::Result {
        write!(f, "PosConfig {{ descriptor: {}, currency: {}, show_gear: {:?}, show_description: {:?} }}",
            self.descriptor.text, self.currency.alpha3, self.show_gear, self.show_description)
    }
}

// ---- exports ----

pub fn opt_str(v: Option<impl AsRef<str>>) -> RustBuffer {
    write_buf(|w| w.opt(v, |w, s| w.string(s.as_ref())))
}

fn opt_obj(h: Option<u64>) -> RustBuffer {
    write_buf(|w| w.opt(h, |w, h| w.u64(h)))
}

crate::object!(uniffi_lwk_fn_clone_bip21, uniffi_lwk_fn_free_bip21, Bip21);

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_constructor_bip21_new(s: RustBuffer, st: &mut RustCallStatus) -> u64 {
    call(st, || {
        let b = Bip21::parse(&s.into_string())?;
        if b.address.is_none() {
            return err("BIP21 URI without an address");
        }
        Ok(new_obj(b))
    })
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_bip21_address(ptr: u64, st: &mut RustCallStatus) -> u64 {
    call_unexpected(st, || Ok(new_obj(take::<Bip21>(ptr).address.clone().ok_or_else(|| LwkError::Generic("no address".into()))?)))
}

fn bip21_amount(ptr: u64, st: &mut RustCallStatus) -> RustBuffer {
    call(st, || Ok(write_buf(|w| w.opt(take::<Bip21>(ptr).uri.amount, |w, v| w.u64(v)))))
}

fn bip21_as_str(ptr: u64, st: &mut RustCallStatus) -> RustBuffer {
    call(st, || Ok(RustBuffer::from_string(&take::<Bip21>(ptr).uri.text)))
}

fn bip21_str(ptr: u64, st: &mut RustCallStatus, f: fn(&Uri) -> Option<&String>) -> RustBuffer {
    call(st, || Ok(opt_str(f(&take::<Bip21>(ptr).uri))))
}

fn bip21_lightning(ptr: u64, st: &mut RustCallStatus) -> RustBuffer {
    call(st, || Ok(opt_obj(take::<Bip21>(ptr).uri.lightning.clone().map(new_arc))))
}

fn bip21_pjos(ptr: u64, st: &mut RustCallStatus) -> i8 {
    call(st, || Ok(take::<Bip21>(ptr).uri.pjos as i8))
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_bip21_amount(ptr: u64, st: &mut RustCallStatus) -> RustBuffer { bip21_amount(ptr, st) }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_bip21_as_str(ptr: u64, st: &mut RustCallStatus) -> RustBuffer { bip21_as_str(ptr, st) }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_bip21_label(ptr: u64, st: &mut RustCallStatus) -> RustBuffer { bip21_str(ptr, st, |u| u.label.as_ref()) }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_bip21_lightning(ptr: u64, st: &mut RustCallStatus) -> RustBuffer { bip21_lightning(ptr, st) }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_bip21_message(ptr: u64, st: &mut RustCallStatus) -> RustBuffer { bip21_str(ptr, st, |u| u.message.as_ref()) }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_bip21_offer(ptr: u64, st: &mut RustCallStatus) -> RustBuffer { bip21_str(ptr, st, |u| u.offer.as_ref()) }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_bip21_payjoin(ptr: u64, st: &mut RustCallStatus) -> RustBuffer { bip21_str(ptr, st, |u| u.payjoin.as_ref()) }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_bip21_payjoin_output_substitution(ptr: u64, st: &mut RustCallStatus) -> i8 { bip21_pjos(ptr, st) }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_bip21_silent_payment_address(ptr: u64, st: &mut RustCallStatus) -> RustBuffer { bip21_str(ptr, st, |u| u.sp.as_ref()) }

// A Bip321 handle holds the same Rust type as a Bip21 one.
#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_clone_bip321(ptr: u64, st: &mut RustCallStatus) -> u64 {
    call(st, || Ok(clone_handle::<Bip21>(ptr)))
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_free_bip321(ptr: u64, st: &mut RustCallStatus) {
    call(st, || Ok(free_handle::<Bip21>(ptr)))
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_bip321_amount(ptr: u64, st: &mut RustCallStatus) -> RustBuffer { bip21_amount(ptr, st) }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_bip321_as_str(ptr: u64, st: &mut RustCallStatus) -> RustBuffer { bip21_as_str(ptr, st) }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_bip321_label(ptr: u64, st: &mut RustCallStatus) -> RustBuffer { bip21_str(ptr, st, |u| u.label.as_ref()) }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_bip321_lightning(ptr: u64, st: &mut RustCallStatus) -> RustBuffer { bip21_lightning(ptr, st) }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_bip321_message(ptr: u64, st: &mut RustCallStatus) -> RustBuffer { bip21_str(ptr, st, |u| u.message.as_ref()) }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_bip321_offer(ptr: u64, st: &mut RustCallStatus) -> RustBuffer { bip21_str(ptr, st, |u| u.offer.as_ref()) }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_bip321_payjoin(ptr: u64, st: &mut RustCallStatus) -> RustBuffer { bip21_str(ptr, st, |u| u.payjoin.as_ref()) }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_bip321_payjoin_output_substitution(ptr: u64, st: &mut RustCallStatus) -> i8 { bip21_pjos(ptr, st) }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_bip321_silent_payment_address(ptr: u64, st: &mut RustCallStatus) -> RustBuffer { bip21_str(ptr, st, |u| u.sp.as_ref()) }

crate::object!(uniffi_lwk_fn_clone_bolt11invoice, uniffi_lwk_fn_free_bolt11invoice, Bolt11);

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_constructor_bolt11invoice_new(s: RustBuffer, st: &mut RustCallStatus) -> u64 {
    call(st, || Ok(new_obj(Bolt11::parse(&s.into_string())?)))
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_bolt11invoice_amount_milli_satoshis(ptr: u64, st: &mut RustCallStatus) -> RustBuffer {
    call(st, || Ok(write_buf(|w| w.opt(take::<Bolt11>(ptr).amount_msat, |w, v| w.u64(v)))))
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_bolt11invoice_expiry_time(ptr: u64, st: &mut RustCallStatus) -> u64 {
    call(st, || Ok(take::<Bolt11>(ptr).expiry))
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_bolt11invoice_invoice_description(ptr: u64, st: &mut RustCallStatus) -> RustBuffer {
    call(st, || Ok(RustBuffer::from_string(&take::<Bolt11>(ptr).description)))
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_bolt11invoice_min_final_cltv_expiry_delta(ptr: u64, st: &mut RustCallStatus) -> u64 {
    call(st, || Ok(take::<Bolt11>(ptr).min_final_cltv))
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_bolt11invoice_network(ptr: u64, st: &mut RustCallStatus) -> RustBuffer {
    call(st, || Ok(RustBuffer::from_string(take::<Bolt11>(ptr).network)))
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_bolt11invoice_payee_pub_key(ptr: u64, st: &mut RustCallStatus) -> RustBuffer {
    call(st, || Ok(opt_str(take::<Bolt11>(ptr).payee.map(|p| to_hex(&p)).as_ref())))
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_bolt11invoice_payment_hash(ptr: u64, st: &mut RustCallStatus) -> RustBuffer {
    call(st, || Ok(RustBuffer::from_string(&to_hex(&take::<Bolt11>(ptr).payment_hash))))
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_bolt11invoice_payment_secret(ptr: u64, st: &mut RustCallStatus) -> RustBuffer {
    call(st, || Ok(RustBuffer::from_string(&to_hex(&take::<Bolt11>(ptr).payment_secret))))
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_bolt11invoice_timestamp(ptr: u64, st: &mut RustCallStatus) -> u64 {
    call(st, || Ok(take::<Bolt11>(ptr).timestamp))
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_bolt11invoice_uniffi_trait_display(ptr: u64, st: &mut RustCallStatus) -> RustBuffer {
    call(st, || Ok(RustBuffer::from_string(&take::<Bolt11>(ptr).text)))
}

crate::object!(uniffi_lwk_fn_clone_currencycode, uniffi_lwk_fn_free_currencycode, CurrencyCode);

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_constructor_currencycode_new(alpha3: RustBuffer, st: &mut RustCallStatus) -> u64 {
    call(st, || Ok(new_obj(CurrencyCode::new(&alpha3.into_string())?)))
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_currencycode_alpha3(ptr: u64, st: &mut RustCallStatus) -> RustBuffer {
    call(st, || Ok(RustBuffer::from_string(&take::<CurrencyCode>(ptr).alpha3)))
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_currencycode_exp(ptr: u64, st: &mut RustCallStatus) -> i8 {
    call(st, || Ok(take::<CurrencyCode>(ptr).exp as i8))
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_currencycode_name(ptr: u64, st: &mut RustCallStatus) -> RustBuffer {
    call(st, || Ok(RustBuffer::from_string(take::<CurrencyCode>(ptr).name)))
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_currencycode_uniffi_trait_display(ptr: u64, st: &mut RustCallStatus) -> RustBuffer {
    call(st, || Ok(RustBuffer::from_string(&take::<CurrencyCode>(ptr).alpha3)))
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_currencycode_uniffi_trait_eq_eq(ptr: u64, other: u64, st: &mut RustCallStatus) -> i8 {
    call(st, || Ok((take::<CurrencyCode>(ptr) == take::<CurrencyCode>(other)) as i8))
}

crate::object!(uniffi_lwk_fn_clone_lightningpayment, uniffi_lwk_fn_free_lightningpayment, LightningPayment);

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_constructor_lightningpayment_from_bolt11_invoice(invoice: u64, st: &mut RustCallStatus) -> u64 {
    call(st, || Ok(new_obj(LightningPayment::Invoice(take::<Bolt11>(invoice)))))
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_constructor_lightningpayment_new(s: RustBuffer, st: &mut RustCallStatus) -> u64 {
    call(st, || Ok(new_obj(LightningPayment::parse(&s.into_string())?)))
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_lightningpayment_bolt11_invoice(ptr: u64, st: &mut RustCallStatus) -> RustBuffer {
    call(st, || Ok(opt_obj(match &*take::<LightningPayment>(ptr) {
        LightningPayment::Invoice(i) => Some(new_arc(i.clone())),
        LightningPayment::Offer => None,
    })))
}

crate::object!(uniffi_lwk_fn_clone_payment, uniffi_lwk_fn_free_payment, Payment);

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_constructor_payment_new(s: RustBuffer, st: &mut RustCallStatus) -> u64 {
    call(st, || Ok(new_obj(Payment::parse(&s.into_string())?)))
}

/// The serialized optional that the accessor `f` gives for this payment.
fn payment_opt(ptr: u64, st: &mut RustCallStatus, f: fn(&Payment, &mut Writer) -> bool) -> RustBuffer {
    call(st, || {
        let p = take::<Payment>(ptr);
        let mut w = Writer::new();
        w.u8(1);
        if !f(&p, &mut w) {
            w.0 = vec![0];
        }
        Ok(w.buf())
    })
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_payment_bip21(ptr: u64, st: &mut RustCallStatus) -> RustBuffer {
    payment_opt(ptr, st, |p, w| if let Payment::Bip21(b) = p { w.u64(new_arc(b.clone())); true } else { false })
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_payment_bip321(ptr: u64, st: &mut RustCallStatus) -> RustBuffer {
    payment_opt(ptr, st, |p, w| if let Payment::Bip321(b) = p { w.u64(new_arc(b.clone())); true } else { false })
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_payment_bip353(ptr: u64, st: &mut RustCallStatus) -> RustBuffer {
    payment_opt(ptr, st, |p, w| if let Payment::Bip353(s) = p { w.string(s); true } else { false })
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_payment_bitcoin_address(ptr: u64, st: &mut RustCallStatus) -> RustBuffer {
    payment_opt(ptr, st, |p, w| if let Payment::BitcoinAddress(a) = p { w.u64(new_obj(a.clone())); true } else { false })
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_payment_kind(ptr: u64, st: &mut RustCallStatus) -> RustBuffer {
    call(st, || Ok(write_buf(|w| w.i32(take::<Payment>(ptr).kind()))))
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_payment_lightning_invoice(ptr: u64, st: &mut RustCallStatus) -> RustBuffer {
    payment_opt(ptr, st, |p, w| if let Payment::Invoice(i) = p { w.u64(new_arc(i.clone())); true } else { false })
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_payment_lightning_offer(ptr: u64, st: &mut RustCallStatus) -> RustBuffer {
    payment_opt(ptr, st, |p, w| if let Payment::Offer(s) = p { w.string(s); true } else { false })
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_payment_lightning_payment(ptr: u64, st: &mut RustCallStatus) -> RustBuffer {
    payment_opt(ptr, st, |p, w| {
        let lp = match p {
            Payment::Invoice(i) => LightningPayment::Invoice(i.clone()),
            Payment::Offer(_) => LightningPayment::Offer,
            _ => return false,
        };
        w.u64(new_obj(lp));
        true
    })
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_payment_liquid_address(ptr: u64, st: &mut RustCallStatus) -> RustBuffer {
    payment_opt(ptr, st, |p, w| if let Payment::LiquidAddress(a) = p { w.u64(new_obj(a.clone())); true } else { false })
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_payment_liquid_bip21(ptr: u64, st: &mut RustCallStatus) -> RustBuffer {
    payment_opt(ptr, st, |p, w| if let Payment::LiquidBip21(b) = p {
        w.u64(new_obj(b.address.clone()));
        w.string(&b.asset);
        w.opt(b.satoshi, |w, v| w.u64(v));
        true
    } else { false })
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_payment_lnurl(ptr: u64, st: &mut RustCallStatus) -> RustBuffer {
    payment_opt(ptr, st, |p, w| if let Payment::Lnurl(s) = p { w.string(s); true } else { false })
}

crate::object!(uniffi_lwk_fn_clone_posconfig, uniffi_lwk_fn_free_posconfig, PosConfig);

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_constructor_posconfig_decode(encoded: RustBuffer, st: &mut RustCallStatus) -> u64 {
    call(st, || Ok(new_obj(PosConfig::decode(&encoded.into_string())?)))
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_constructor_posconfig_new(descriptor: u64, currency: u64, st: &mut RustCallStatus) -> u64 {
    call(st, || Ok(new_obj(PosConfig { descriptor: take(descriptor), currency: take(currency), show_gear: None, show_description: None })))
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_constructor_posconfig_with_options(descriptor: u64, currency: u64, showGear: RustBuffer, showDescription: RustBuffer, st: &mut RustCallStatus) -> u64 {
    call_unexpected(st, || Ok(new_obj(PosConfig { descriptor: take(descriptor), currency: take(currency),
        show_gear: showGear.reader().opt(|r| r.bool())?, show_description: showDescription.reader().opt(|r| r.bool())? })))
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_posconfig_currency(ptr: u64, st: &mut RustCallStatus) -> u64 {
    call(st, || Ok(new_arc(take::<PosConfig>(ptr).currency.clone())))
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_posconfig_descriptor(ptr: u64, st: &mut RustCallStatus) -> u64 {
    call(st, || Ok(new_arc(take::<PosConfig>(ptr).descriptor.clone())))
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_posconfig_encode(ptr: u64, st: &mut RustCallStatus) -> RustBuffer {
    call(st, || Ok(RustBuffer::from_string(&take::<PosConfig>(ptr).encode())))
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_posconfig_show_description(ptr: u64, st: &mut RustCallStatus) -> RustBuffer {
    call(st, || Ok(write_buf(|w| w.opt(take::<PosConfig>(ptr).show_description, |w, b| w.bool(b)))))
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_posconfig_show_gear(ptr: u64, st: &mut RustCallStatus) -> RustBuffer {
    call(st, || Ok(write_buf(|w| w.opt(take::<PosConfig>(ptr).show_gear, |w, b| w.bool(b)))))
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_posconfig_uniffi_trait_display(ptr: u64, st: &mut RustCallStatus) -> RustBuffer {
    call(st, || Ok(RustBuffer::from_string(&take::<PosConfig>(ptr).to_string())))
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_posconfig_uniffi_trait_eq_eq(ptr: u64, other: u64, st: &mut RustCallStatus) -> i8 {
    call(st, || Ok((*take::<PosConfig>(ptr) == *take::<PosConfig>(other)) as i8))
}
