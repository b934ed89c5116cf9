//! Stand-in for the native `lwk` library: boltz exports.
//! The swap service played in-process, one service for every session in the process: quotes from
//! a fee rate, a network fee and limits per pair; reverse swaps whose BOLT11 invoice (signature part
//! filled deterministically) counts as paid once a submarine swap in the process that pays it is
//! funded; lockups watched on the chain the session's client reaches (Bitcoin legs, which have no
//! chain here, proceed when the user sets the lockup txid); claims are transactions on that chain
//! paid from what the service received, and so are the refunds of failed submarine and L-BTC→BTC
//! swaps with coins on their lockup. Sessions keep their swaps in the builder's store and log
//! through the builder's Logging.

#![allow(unused_variables)]
use crate::address::{bech32_encode, convert_bits, Address, BitcoinAddress, BtcNet, NetKind, Network, Script};
use crate::chain::{json_str, now, Backend, ElectrumClient, EsploraClient, Json};
use crate::ffi::*;
use crate::object;
use crate::payment::{opt_str, Bolt11, LightningPayment};
use crate::tx::{pubkey_of, sign_hash, OutPoint, Transaction, TxIn, TxOut};
use crate::wallet::{new_status, ForeignStoreLink, Mnemonic};
use std::collections::{HashMap, HashSet};
use std::sync::{Arc, Mutex, MutexGuard, OnceLock};
use std::time::{Duration, SystemTime, UNIX_EPOCH};

// ---- pairs and quotes ----

#[derive(Clone, Copy, PartialEq, Debug)]
enum SwapAsset { Lightning, Onchain, Liquid }

fn read_asset(b: RustBuffer) -> Res<SwapAsset> {
    match b.reader().i32()? {
        1 => Ok(SwapAsset::Lightning),
        2 => Ok(SwapAsset::Onchain),
        3 => Ok(SwapAsset::Liquid),
        v => err(format!("invalid swap asset {}", v)),
    }
}

/// Fee rate in basis points, network fee and limits (sat) of a pair.
struct Pair { fee_bp: u64, network_fee: u64, min: u64, max: u64 }

fn pair(from: SwapAsset, to: SwapAsset) -> Res<Pair> {
    use SwapAsset::*;
    match (from, to) {
        (Lightning, Liquid) => Ok(Pair { fee_bp: 25, network_fee: 200, min: 1_000, max: 25_000_000 }),
        (Liquid, Lightning) => Ok(Pair { fee_bp: 10, network_fee: 150, min: 1_000, max: 25_000_000 }),
        (Onchain, Liquid) | (Liquid, Onchain) => Ok(Pair { fee_bp: 10, network_fee: 500, min: 25_000, max: 25_000_000 }),
        _ => err(format!("the swap service has no pair from {:?} to {:?}", from, to)),
    }
}

#[derive(Clone, Copy, Debug)]
struct Quote { send: u64, receive: u64, network_fee: u64, boltz_fee: u64, min: u64, max: u64 }

/// A quote for `amount` sent, or received when `receive`; the sent amount must be within limits.
fn quote(p: &Pair, amount: u64, receive: bool) -> Res<Quote> {
    let send = if receive {
        ((amount as u128 + p.network_fee as u128) * 10_000).div_ceil(10_000 - p.fee_bp as u128) as u64
    } else {
        amount
    };
    if send < p.min {
        return err(format!("amount {} sat is below the minimum of {} sat", send, p.min));
    }
    if send > p.max {
        return err(format!("amount {} sat is above the maximum of {} sat", send, p.max));
    }
    let boltz_fee = if receive { send - amount - p.network_fee } else { (send * p.fee_bp).div_ceil(10_000) };
    Ok(Quote { send, receive: send - boltz_fee - p.network_fee, network_fee: p.network_fee, boltz_fee, min: p.min, max: p.max })
}

pub struct QuoteBuilder { amount: u64, receive: bool, assets: Mutex<(Option<SwapAsset>, Option<SwapAsset>)> }

// ---- swaps and their data ----

#[derive(Clone, Copy, PartialEq, Debug)]
enum Kind { Reverse, Submarine, LbtcToBtc, BtcToLbtc }

#[derive(Clone, Copy, PartialEq, Debug)]
enum Status { Created, Complete, Failed }

const KINDS: [(Kind, &str); 4] = [(Kind::Reverse, "reverse"), (Kind::Submarine, "submarine"),
                                  (Kind::LbtcToBtc, "lbtc_to_btc"), (Kind::BtcToLbtc, "btc_to_lbtc")];
const STATUSES: [(Status, &str); 3] = [(Status::Created, "created"), (Status::Complete, "complete"), (Status::Failed, "failed")];
const NETS: [(NetKind, &str); 3] = [(NetKind::Liquid, "liquid"), (NetKind::LiquidTestnet, "liquid-testnet"),
                                    (NetKind::ElementsRegtest, "liquid-regtest")];

fn name<T: PartialEq + Copy>(t: &[(T, &'static str)], v: T) -> &'static str {
    t.iter().find(|(x, _)| *x == v).map(|(_, n)| *n).unwrap_or("")
}

fn named<T: Copy>(t: &[(T, &str)], s: &str) -> Res<T> {
    t.iter().find(|(_, n)| *n == s).map(|(x, _)| *x).ok_or_else(|| LwkError::Generic(format!("invalid swap data: unknown value {}", s)))
}

/// Everything about one swap: what the service keeps and what `serialize()` hands out.
#[derive(Clone, Debug)]
struct Swap {
    id: String, kind: Kind, status: Status, owner: String, index: u32, net: NetKind,
    send: u64, receive: u64, network_fee: u64, boltz_fee: u64,
    lockup_address: String, claim_address: String, refund_address: String,
    invoice: String, preimage: String, payment_hash: String,
    lockup_txid: Option<String>, claim_txid: Option<String>, refund_txid: Option<String>,
    created: u64, timeout: u64, webhook: Option<(String, String)>,
}

impl Swap {
    fn to_json(&self) -> String {
        let o = |v: Option<&String>| v.map(|s| json_str(s)).unwrap_or_else(|| "null".into());
        let f = [
            ("id", json_str(&self.id)), ("kind", json_str(name(&KINDS, self.kind))),
            ("status", json_str(name(&STATUSES, self.status))), ("owner", json_str(&self.owner)),
            ("index", self.index.to_string()), ("network", json_str(name(&NETS, self.net))),
            ("send_amount", self.send.to_string()), ("receive_amount", self.receive.to_string()),
            ("network_fee", self.network_fee.to_string()), ("boltz_fee", self.boltz_fee.to_string()),
            ("lockup_address", json_str(&self.lockup_address)), ("claim_address", json_str(&self.claim_address)),
            ("refund_address", json_str(&self.refund_address)), ("invoice", json_str(&self.invoice)),
            ("preimage", json_str(&self.preimage)), ("payment_hash", json_str(&self.payment_hash)),
            ("lockup_txid", o(self.lockup_txid.as_ref())), ("claim_txid", o(self.claim_txid.as_ref())),
            ("refund_txid", o(self.refund_txid.as_ref())),
            ("created_at", self.created.to_string()), ("timeout", self.timeout.to_string()),
            ("webhook_url", o(self.webhook.as_ref().map(|w| &w.0))), ("webhook_status", o(self.webhook.as_ref().map(|w| &w.1))),
        ];
        format!("{{{}}}", f.iter().map(|(k, v)| format!("\"{}\":{}", k, v)).collect::<Vec<_>>().join(","))
    }

    fn from_json(s: &str) -> Res<Swap> {
        let j = Json::parse(s).map_err(|_| LwkError::Generic(format!("invalid swap data: {}", s)))?;
        let t = |k: &str| -> Res<String> {
            j.get(k).str().map(String::from).ok_or_else(|| LwkError::Generic(format!("invalid swap data: no {}", k)))
        };
        let n = |k: &str| -> Res<u64> { j.get(k).u64().ok_or_else(|| LwkError::Generic(format!("invalid swap data: no {}", k))) };
        let o = |k: &str| j.get(k).str().map(String::from);
        Ok(Swap {
            id: t("id")?, kind: named(&KINDS, &t("kind")?)?, status: named(&STATUSES, &t("status")?)?, owner: t("owner")?,
            index: n("index")? as u32, net: named(&NETS, &t("network")?)?,
            send: n("send_amount")?, receive: n("receive_amount")?, network_fee: n("network_fee")?, boltz_fee: n("boltz_fee")?,
            lockup_address: t("lockup_address")?, claim_address: t("claim_address")?, refund_address: t("refund_address")?,
            invoice: t("invoice")?, preimage: t("preimage")?, payment_hash: t("payment_hash")?,
            lockup_txid: o("lockup_txid"), claim_txid: o("claim_txid"), refund_txid: o("refund_txid"), created: n("created_at")?, timeout: n("timeout")?,
            webhook: o("webhook_url").map(|u| (u, o("webhook_status").unwrap_or_default())),
        })
    }

    fn policy_asset(&self) -> [u8; 32] {
        Network::of(self.net).policy_asset
    }

    fn uri(&self) -> String {
        let btc = format!("{}.{:08}", self.send / 100_000_000, self.send % 100_000_000);
        match self.kind {
            Kind::BtcToLbtc => format!("bitcoin:{}?amount={}", self.lockup_address, btc),
            _ => format!("{}:{}?amount={}&assetid={}", if self.net == NetKind::Liquid { "liquidnetwork" } else { "liquidtestnet" },
                         self.lockup_address, btc, to_hex_rev(&self.policy_asset())),
        }
    }
}

// ---- the service ----

#[derive(Clone)]
struct Utxo { op: OutPoint, value: u64, asset: [u8; 32] }

#[derive(Default)]
struct Service {
    swaps: HashMap<String, Swap>,
    /// Payment hashes of the invoices paid by funded submarine swaps.
    paid: HashSet<String>,
    /// What the service received, per chain (the client's URL), to pay claims from.
    pools: HashMap<String, Vec<Utxo>>,
}

fn service() -> MutexGuard<'static, Service> {
    static S: OnceLock<Mutex<Service>> = OnceLock::new();
    S.get_or_init(Default::default).lock().unwrap_or_else(|e| e.into_inner())
}

fn service_key(tag: &str) -> [u8; 32] {
    hmac(b"lwk-stand-in swap service", tag.as_bytes())
}

/// The P2WSH script a swap's lockup is paid to.
fn lockup_script(id: &str) -> Vec<u8> {
    [vec![0x00, 0x20], sha256(format!("swap lockup {}", id).as_bytes()).to_vec()].concat()
}

fn service_script() -> Vec<u8> {
    [vec![0x00, 0x14], service_key("change")[..20].to_vec()].concat()
}

fn random32() -> Res<[u8; 32]> {
    use std::io::Read;
    let mut b = [0u8; 32];
    std::fs::File::open("/dev/urandom")?.read_exact(&mut b)?;
    Ok(b)
}

// ---- the chain, through the session's client ----

pub enum AnyClient { Esplora(Arc<EsploraClient>), Electrum(Arc<ElectrumClient>) }

impl AnyClient {
    fn key(&self) -> String {
        match self { AnyClient::Esplora(e) => e.url.clone(), AnyClient::Electrum(e) => e.hostport.clone() }
    }

    fn backend(&self) -> Backend<'_> {
        match self { AnyClient::Esplora(e) => Backend::Esplora(e), AnyClient::Electrum(e) => Backend::Electrum(e) }
    }

    /// The outputs paying `script`, as the chain shows them (mempool included).
    fn funding(&self, script: &[u8]) -> Res<Vec<Utxo>> {
        let b = self.backend();
        let mut out = Vec::new();
        for (id, _, _) in b.history(script, &mut HashMap::new())? {
            let tx = b.get_tx(&id)?;
            for (vout, o) in tx.outputs.iter().enumerate() {
                if let (true, Some(asset), Some(value)) = (o.script_pubkey == script, o.explicit_asset(), o.explicit_value()) {
                    out.push(Utxo { op: OutPoint { txid: id, vout: vout as u32 }, value, asset });
                }
            }
        }
        Ok(out)
    }
}

// ---- BOLT11 ----

fn invoice_hrp(net: NetKind) -> &'static str {
    match net { NetKind::Liquid => "lnbc", NetKind::LiquidTestnet => "lntb", NetKind::ElementsRegtest => "lnbcrt" }
}

fn int5(mut v: u64) -> Vec<u8> {
    let mut d = vec![];
    while v > 0 || d.is_empty() {
        d.insert(0, (v & 31) as u8);
        v >>= 5;
    }
    d
}

fn tag(d: &mut Vec<u8>, t: u8, data5: Vec<u8>) {
    d.extend([t, (data5.len() >> 5) as u8, (data5.len() & 31) as u8]);
    d.extend(data5);
}

/// A BOLT11 invoice of the service's node; the signature is an HMAC of the signed data.
fn bolt11(net: NetKind, sat: u64, hash: &[u8; 32], secret: &[u8; 32], description: &str, timestamp: u64) -> String {
    let amount = if sat % 100 == 0 { format!("{}u", sat / 100) } else { format!("{}n", sat * 10) };
    let hrp = format!("{}{}", invoice_hrp(net), amount);
    let b5 = |b: &[u8]| convert_bits(b, 8, 5, true).unwrap();
    let mut d: Vec<u8> = (0..7).rev().map(|i| ((timestamp >> (5 * i)) & 31) as u8).collect();
    tag(&mut d, 1, b5(hash));
    tag(&mut d, 16, b5(secret));
    tag(&mut d, 13, b5(description.as_bytes()));
    tag(&mut d, 6, int5(3600));
    tag(&mut d, 24, int5(80));
    tag(&mut d, 19, b5(&pubkey_of(&service_key("node"))));
    let signed = sha256(&[hrp.as_bytes(), &convert_bits(&d, 5, 8, true).unwrap()].concat());
    let sig = [sign_hash(&service_key("node"), &signed), sha256(&signed).to_vec(), vec![0]].concat();
    d.extend(b5(&sig[..65]));
    bech32_encode(&hrp, &d, false)
}

// ---- logging through the Kotlin Logging ----

type LogFn = extern "C" fn(u64, RustBuffer, RustBuffer, *mut std::ffi::c_void, *mut RustCallStatus);

#[derive(Clone, Copy)]
#[repr(C)]
struct LogVtable { log: LogFn, free: extern "C" fn(u64) }

static LOG_VTABLE: Mutex<Option<LogVtable>> = Mutex::new(None);

fn log_vtable() -> Option<LogVtable> {
    *LOG_VTABLE.lock().unwrap_or_else(|e| e.into_inner())
}

/// A Kotlin `Logging` held by its handle; dropping it releases the handle.
struct Logger(u64);

const DEBUG: i32 = 1;
const INFO: i32 = 2;
const WARN: i32 = 3;

impl Logger {
    fn log(&self, level: i32, msg: &str) {
        if let Some(v) = log_vtable() {
            let (mut out, mut st) = (0u64, new_status());
            (v.log)(self.0, write_buf(|w| w.i32(level)), RustBuffer::from_string(msg), &mut out as *mut u64 as *mut _, &mut st);
            drop(st.error_buf.into_vec());
        }
    }
}

impl Drop for Logger {
    fn drop(&mut self) {
        if let Some(v) = log_vtable() {
            (v.free)(self.0)
        }
    }
}

// ---- sessions ----

pub struct BoltzSession {
    network: Network,
    client: Arc<AnyClient>,
    timeout: u64,
    mnemonic: String,
    seed: [u8; 32],
    owner: String,
    logger: Option<Logger>,
    polling: bool,
    timeout_advance: u64,
    random_preimages: bool,
    store: Option<Arc<ForeignStoreLink>>,
    /// The next key index and the ids of this session's swaps.
    state: Mutex<(u32, Vec<String>)>,
}

/// A swap as one session handles it (InvoiceResponse, PreparePayResponse, LockupResponse).
pub struct SwapRef { session: Arc<BoltzSession>, id: String }

pub struct SwapList(Vec<Swap>);

pub struct WebHook { url: String, status: String }

/// Twelve random five-letter words (the stand-in's mnemonics have no word list).
fn random_mnemonic() -> Res<String> {
    let b = [random32()?, random32()?].concat();
    Ok(b[..60].chunks(5).map(|w| w.iter().map(|x| (b'a' + x % 26) as char).collect::<String>()).collect::<Vec<_>>().join(" "))
}

impl BoltzSession {
    fn from_builder(b: RustBuffer) -> Res<BoltzSession> {
        let mut r = b.reader();
        let network = (*take::<Network>(r.u64()?)).clone();
        let client = take::<AnyClient>(r.u64()?);
        let timeout = r.opt(|r| r.u64())?;
        let mnemonic = r.opt(|r| r.u64())?.map(|h| take::<Mnemonic>(h).to_string());
        let logger = r.opt(|r| r.u64())?.map(Logger);
        let polling = r.bool()?;
        let timeout_advance = r.opt(|r| r.u64())?;
        let next_index = r.opt(|r| r.u32())?;
        (r.opt(|r| r.string())?, r.opt(|r| r.string())?); // the referral, which the stand-in has no use for
        let random_preimages = r.bool()?;
        let store = r.opt(|r| r.u64())?.map(take::<ForeignStoreLink>);
        let mnemonic = match mnemonic { Some(m) => m, None => random_mnemonic()? };
        let seed = hmac(b"swap session", mnemonic.as_bytes());
        let owner = to_hex(&sha256(&seed)[..8]);
        let (mut ids, mut stored_index) = (Vec::new(), None);
        if let Some(st) = &store {
            for id in String::from_utf8_lossy(&st.get("boltz_swaps")?.unwrap_or_default()).split(',').filter(|s| !s.is_empty()) {
                if let Some(d) = st.get(&format!("boltz_swap_{}", id))? {
                    let s = Swap::from_json(&String::from_utf8_lossy(&d))?;
                    service().swaps.entry(s.id.clone()).or_insert(s);
                    ids.push(id.to_string());
                }
            }
            stored_index = st.get("boltz_next_index")?.and_then(|v| String::from_utf8_lossy(&v).parse().ok());
        }
        let s = BoltzSession {
            network, client, timeout: timeout.unwrap_or(3600), mnemonic, seed, owner, logger, polling,
            timeout_advance: timeout_advance.unwrap_or(0), random_preimages, store,
            state: Mutex::new((next_index.or(stored_index).unwrap_or(0), ids)),
        };
        s.log(INFO, &format!("swap session {} opened on {} with {} stored swaps", s.owner, name(&NETS, s.network.kind), s.state().1.len()));
        Ok(s)
    }

    fn state(&self) -> MutexGuard<'_, (u32, Vec<String>)> {
        self.state.lock().unwrap_or_else(|e| e.into_inner())
    }

    fn log(&self, level: i32, msg: &str) {
        if let Some(l) = &self.logger {
            l.log(level, msg)
        }
    }

    fn save_index(&self) -> Res<()> {
        let (next, ids) = self.state().clone();
        if let Some(st) = &self.store {
            st.put("boltz_swaps", ids.join(",").as_bytes())?;
            st.put("boltz_next_index", next.to_string().as_bytes())?;
        }
        Ok(())
    }

    fn save(&self, s: &Swap) -> Res<()> {
        match &self.store { Some(st) => st.put(&format!("boltz_swap_{}", s.id), s.to_json().as_bytes()), None => Ok(()) }
    }

    fn swap(&self, id: &str) -> Res<Swap> {
        service().swaps.get(id).cloned().ok_or_else(|| LwkError::Generic(format!("unknown swap {}", id)))
    }

    fn own(&self, id: &str) -> Res<Swap> {
        if !self.state().1.iter().any(|x| x == id) {
            return err(format!("swap {} is not in this session", id));
        }
        self.swap(id)
    }

    /// A new swap of this session at the next key index, with its quote.
    fn new_swap(&self, kind: Kind, q: Quote, webhook: Option<(String, String)>) -> Swap {
        let index = {
            let mut st = self.state();
            st.0 += 1;
            st.0 - 1
        };
        let nanos = SystemTime::now().duration_since(UNIX_EPOCH).map(|d| d.as_nanos()).unwrap_or(0);
        let id = to_hex(&sha256(format!("{}/{}/{}", self.owner, index, nanos).as_bytes()))[..12].to_string();
        Swap {
            id, kind, status: Status::Created, owner: self.owner.clone(), index, net: self.network.kind,
            send: q.send, receive: q.receive, network_fee: q.network_fee, boltz_fee: q.boltz_fee,
            lockup_address: String::new(), claim_address: String::new(), refund_address: String::new(),
            invoice: String::new(), preimage: String::new(), payment_hash: String::new(),
            lockup_txid: None, claim_txid: None, refund_txid: None, created: now(), timeout: self.timeout, webhook,
        }
    }

    /// Puts the swap in the service and in this session; the handle of its response object.
    fn add(self: &Arc<Self>, s: Swap, created: bool) -> Res<u64> {
        {
            let mut svc = service();
            match svc.swaps.get_mut(&s.id) {
                Some(known) if !created => {
                    known.claim_address = s.claim_address.clone();
                    known.refund_address = s.refund_address.clone();
                }
                _ => { svc.swaps.insert(s.id.clone(), s.clone()); }
            }
        }
        {
            let mut st = self.state();
            if !st.1.contains(&s.id) {
                st.1.push(s.id.clone());
            }
        }
        self.save(&self.swap(&s.id)?)?;
        self.save_index()?;
        self.log(INFO, &format!("{} {} swap {}: send {} sat, receive {} sat", if created { "created" } else { "restored" },
                                name(&KINDS, s.kind), s.id, s.send, s.receive));
        Ok(new_obj(SwapRef { session: self.clone(), id: s.id }))
    }

    fn restore(self: &Arc<Self>, data: RustBuffer, kinds: &[Kind]) -> Res<u64> {
        let s = Swap::from_json(&data.into_string())?;
        if !kinds.contains(&s.kind) {
            return err(format!("swap {} is a {} swap", s.id, name(&KINDS, s.kind)));
        }
        self.add(s, false)
    }

    /// Pays `amount` to `script` from what the service received on this session's chain.
    fn pay(&self, script: &[u8], amount: u64) -> Res<String> {
        const TX_FEE: u64 = 100;
        let asset = self.network.policy_asset;
        let mut svc = service();
        let pool = svc.pools.entry(self.client.key()).or_default();
        let (mut used, mut sum) = (Vec::new(), 0);
        for u in pool.iter().filter(|u| u.asset == asset) {
            if sum >= amount + TX_FEE {
                break;
            }
            sum += u.value;
            used.push(u.clone());
        }
        if sum < amount + TX_FEE {
            return err(format!("the swap service holds {} sat on this chain, not enough to pay {} sat", sum, amount));
        }
        let inputs = used.iter().map(|u| TxIn { witness: vec![sign_hash(&service_key("lockup"), &u.op.txid)], ..TxIn::new(u.op) }).collect();
        let mut tx = Transaction { version: 2, inputs, outputs: vec![TxOut::explicit(script.to_vec(), asset, amount)], locktime: 0 };
        let change = sum - amount - TX_FEE;
        if change > 0 {
            tx.outputs.push(TxOut::explicit(service_script(), asset, change));
        }
        tx.outputs.push(TxOut::explicit(vec![], asset, TX_FEE));
        let txid = self.client.backend().broadcast(&tx)?;
        pool.retain(|u| !used.iter().any(|x| x.op == u.op));
        if change > 0 {
            pool.push(Utxo { op: OutPoint { txid, vout: 1 }, value: change, asset });
        }
        Ok(to_hex_rev(&txid))
    }
}

const CONTINUE: i32 = 1;
const SUCCESS: i32 = 2;
const FAILED: i32 = 3;

impl SwapRef {
    fn swap(&self) -> Res<Swap> {
        self.session.swap(&self.id)
    }

    /// One step of the swap: CONTINUE while it waits, SUCCESS once done, FAILED once expired.
    fn advance(&self) -> Res<i32> {
        let sess = &self.session;
        let mut s = self.swap()?;
        let (before, mut locked) = (s.status, (0, Vec::new()));
        if s.status == Status::Created {
            let done = match s.kind {
                Kind::Submarine | Kind::LbtcToBtc => {
                    let funds = sess.client.funding(&lockup_script(&s.id))?;
                    let got: u64 = funds.iter().filter(|u| u.asset == s.policy_asset()).map(|u| u.value).sum();
                    if got >= s.send && !funds.is_empty() {
                        s.lockup_txid = Some(to_hex_rev(&funds[0].op.txid));
                        let mut svc = service();
                        svc.pools.entry(sess.client.key()).or_default().extend(funds);
                        if s.kind == Kind::Submarine {
                            svc.paid.insert(s.payment_hash.clone());
                        } else {
                            s.claim_txid = Some(to_hex_rev(&sha256d(format!("{}/{}/{}", s.id, s.claim_address, s.receive).as_bytes())));
                        }
                    } else {
                        locked = (got, funds);
                    }
                    got >= s.send
                }
                Kind::Reverse | Kind::BtcToLbtc => {
                    let ready = if s.kind == Kind::Reverse { service().paid.contains(&s.payment_hash) } else { s.lockup_txid.is_some() };
                    if ready {
                        let txid = sess.pay(&Address::parse(&s.claim_address)?.script.0, s.receive)?;
                        if s.kind == Kind::Reverse {
                            s.lockup_txid = Some(txid.clone());
                        }
                        s.claim_txid = Some(txid);
                    }
                    ready
                }
            };
            if done {
                s.status = Status::Complete;
            } else if now() + sess.timeout_advance >= s.created + s.timeout {
                s.status = Status::Failed;
                // what the lockup holds goes back to the refund address, less the network fee
                let (got, funds) = locked;
                if got > s.network_fee {
                    service().pools.entry(sess.client.key()).or_default().extend(funds);
                    s.refund_txid = Some(sess.pay(&Address::parse(&s.refund_address)?.script.0, got - s.network_fee)?);
                }
            }
        }
        if s.status != before {
            service().swaps.insert(s.id.clone(), s.clone());
            sess.save(&s)?;
            let level = if s.status == Status::Failed { WARN } else { INFO };
            sess.log(level, &format!("swap {}: {}", s.id, name(&STATUSES, s.status)));
        } else {
            sess.log(DEBUG, &format!("swap {}: still {}", s.id, name(&STATUSES, s.status)));
        }
        Ok(match s.status { Status::Created => CONTINUE, Status::Complete => SUCCESS, Status::Failed => FAILED })
    }

    /// Advances until the swap is done (true) or has failed (false).
    fn wait(&self) -> Res<bool> {
        loop {
            match self.advance()? {
                CONTINUE => std::thread::sleep(Duration::from_millis(if self.session.polling { 500 } else { 100 })),
                st => return Ok(st == SUCCESS),
            }
        }
    }

    fn set_lockup_txid(&self, txid: RustBuffer) -> Res<()> {
        let txid = to_hex_rev(&from_hex_rev32(&txid.into_string())?);
        let mut svc = service();
        let s = svc.swaps.get_mut(&self.id).ok_or_else(|| LwkError::Generic(format!("unknown swap {}", self.id)))?;
        s.lockup_txid = Some(txid);
        let s = s.clone();
        drop(svc);
        self.session.save(&s)
    }
}

fn read_webhook(b: RustBuffer) -> Res<Option<(String, String)>> {
    Ok(b.reader().opt(|r| r.u64())?.map(|h| {
        let w = take::<WebHook>(h);
        (w.url.clone(), w.status.clone())
    }))
}

fn ids_buf(ids: Vec<String>) -> RustBuffer {
    write_buf(|w| w.seq(ids, |w, s| w.string(&s)))
}

fn fees(s: &Swap) -> RustBuffer {
    write_buf(|w| w.opt(Some(s.boltz_fee + s.network_fee), |w, v| w.u64(v)))
}

fn boltz_fee(s: &Swap) -> RustBuffer {
    write_buf(|w| w.opt(Some(s.boltz_fee), |w, v| w.u64(v)))
}

/// The serialized data of the list's swaps of `kind` still open, with the given addresses.
fn restorable(list: u64, kind: Kind, claim: Option<String>, refund: Option<String>) -> RustBuffer {
    let list = take::<SwapList>(list);
    ids_buf(list.0.iter().filter(|s| s.kind == kind && s.status == Status::Created).map(|s| {
        let mut s = s.clone();
        if let Some(c) = &claim { s.claim_address = c.clone() }
        if let Some(r) = &refund { s.refund_address = r.clone() }
        s.to_json()
    }).collect())
}

fn btc_net(k: NetKind) -> BtcNet {
    match k { NetKind::Liquid => BtcNet::Bitcoin, NetKind::LiquidTestnet => BtcNet::Testnet, NetKind::ElementsRegtest => BtcNet::Regtest }
}

fn liquid_lockup(s: &Swap) -> String {
    Address::from_script(&Script(lockup_script(&s.id)), None, s.net).map(|a| a.to_string()).unwrap_or_default()
}

// ---- exports ----

object!(uniffi_lwk_fn_clone_anyclient, uniffi_lwk_fn_free_anyclient, AnyClient);

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_constructor_anyclient_from_electrum(client: u64, st: &mut RustCallStatus) -> u64 {
    call(st, || Ok(new_obj(AnyClient::Electrum(take::<ElectrumClient>(client)))))
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_constructor_anyclient_from_esplora(client: u64, st: &mut RustCallStatus) -> u64 {
    call(st, || Ok(new_obj(AnyClient::Esplora(take::<EsploraClient>(client)))))
}

object!(uniffi_lwk_fn_clone_boltzsession, uniffi_lwk_fn_free_boltzsession, BoltzSession);

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_constructor_boltzsession_from_builder(builder: RustBuffer, st: &mut RustCallStatus) -> u64 {
    call(st, || Ok(new_obj(BoltzSession::from_builder(builder)?)))
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_boltzsession_btc_to_lbtc(ptr: u64, amount: u64, refundAddress: u64, claimAddress: u64, webhook: RustBuffer, st: &mut RustCallStatus) -> u64 {
    call(st, || {
        let (sess, refund, claim) = (take::<BoltzSession>(ptr), take::<BitcoinAddress>(refundAddress), take::<Address>(claimAddress));
        let mut s = sess.new_swap(Kind::BtcToLbtc, quote(&pair(SwapAsset::Onchain, SwapAsset::Liquid)?, amount, false)?, read_webhook(webhook)?);
        s.lockup_address = BitcoinAddress { net: btc_net(s.net), script: Script(lockup_script(&s.id)) }.to_string();
        (s.claim_address, s.refund_address) = (claim.to_string(), refund.to_string());
        sess.add(s, true)
    })
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_boltzsession_lbtc_to_btc(ptr: u64, amount: u64, refundAddress: u64, claimAddress: u64, webhook: RustBuffer, st: &mut RustCallStatus) -> u64 {
    call(st, || {
        let (sess, refund, claim) = (take::<BoltzSession>(ptr), take::<Address>(refundAddress), take::<BitcoinAddress>(claimAddress));
        let mut s = sess.new_swap(Kind::LbtcToBtc, quote(&pair(SwapAsset::Liquid, SwapAsset::Onchain)?, amount, false)?, read_webhook(webhook)?);
        s.lockup_address = liquid_lockup(&s);
        (s.claim_address, s.refund_address) = (claim.to_string(), refund.to_string());
        sess.add(s, true)
    })
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_boltzsession_invoice(ptr: u64, amount: u64, description: RustBuffer, claimAddress: u64, webhook: RustBuffer, st: &mut RustCallStatus) -> u64 {
    call(st, || {
        let (sess, claim) = (take::<BoltzSession>(ptr), take::<Address>(claimAddress));
        let description = description.reader().opt(|r| r.string())?.unwrap_or_default();
        let mut s = sess.new_swap(Kind::Reverse, quote(&pair(SwapAsset::Lightning, SwapAsset::Liquid)?, amount, false)?, read_webhook(webhook)?);
        let preimage = if sess.random_preimages { random32()? } else { hmac(&sess.seed, format!("preimage/{}", s.index).as_bytes()) };
        let hash = sha256(&preimage);
        s.invoice = bolt11(s.net, amount, &hash, &hmac(&preimage, b"payment secret"), &description, s.created);
        (s.preimage, s.payment_hash, s.claim_address) = (to_hex(&preimage), to_hex(&hash), claim.to_string());
        sess.add(s, true)
    })
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_boltzsession_prepare_pay(ptr: u64, lightningPayment: u64, refundAddress: u64, webhook: RustBuffer, st: &mut RustCallStatus) -> u64 {
    call(st, || {
        let (sess, refund) = (take::<BoltzSession>(ptr), take::<Address>(refundAddress));
        let inv = match &*take::<LightningPayment>(lightningPayment) {
            LightningPayment::Invoice(i) => i.clone(),
            _ => return err("only BOLT11 invoices can be paid"),
        };
        let amount = inv.amount_msat.ok_or_else(|| LwkError::Generic("the invoice has no amount".into()))? / 1000;
        let mut s = sess.new_swap(Kind::Submarine, quote(&pair(SwapAsset::Liquid, SwapAsset::Lightning)?, amount, true)?, read_webhook(webhook)?);
        s.lockup_address = liquid_lockup(&s);
        (s.invoice, s.payment_hash, s.refund_address) = (inv.text.clone(), to_hex(&inv.payment_hash), refund.to_string());
        sess.add(s, true)
    })
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_boltzsession_completed_swap_ids(ptr: u64, st: &mut RustCallStatus) -> RustBuffer {
    call(st, || {
        let sess = take::<BoltzSession>(ptr);
        let ids = sess.state().1.clone();
        Ok(ids_buf(ids.into_iter().filter(|id| sess.swap(id).map(|s| s.status == Status::Complete).unwrap_or(false)).collect()))
    })
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_boltzsession_pending_swap_ids(ptr: u64, st: &mut RustCallStatus) -> RustBuffer {
    call(st, || {
        let sess = take::<BoltzSession>(ptr);
        let ids = sess.state().1.clone();
        Ok(ids_buf(ids.into_iter().filter(|id| sess.swap(id).map(|s| s.status == Status::Created).unwrap_or(false)).collect()))
    })
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_boltzsession_fetch_swaps_info(ptr: u64, st: &mut RustCallStatus) -> RustBuffer {
    call(st, || {
        let sess = take::<BoltzSession>(ptr);
        let ids = sess.state().1.clone();
        let all = ids.iter().map(|id| Ok(sess.swap(id)?.to_json())).collect::<Res<Vec<_>>>()?;
        Ok(RustBuffer::from_string(&format!("[{}]", all.join(","))))
    })
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_boltzsession_get_swap_data(ptr: u64, swapId: RustBuffer, st: &mut RustCallStatus) -> RustBuffer {
    call(st, || Ok(RustBuffer::from_string(&take::<BoltzSession>(ptr).own(&swapId.into_string())?.to_json())))
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_boltzsession_next_index_to_use(ptr: u64, st: &mut RustCallStatus) -> u32 {
    call(st, || Ok(take::<BoltzSession>(ptr).state().0))
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_boltzsession_set_next_index_to_use(ptr: u64, nextIndexToUse: u32, st: &mut RustCallStatus) {
    call(st, || {
        let sess = take::<BoltzSession>(ptr);
        sess.state().0 = nextIndexToUse;
        sess.save_index()
    })
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_boltzsession_quote(ptr: u64, sendAmount: u64, st: &mut RustCallStatus) -> u64 {
    call(st, || { take::<BoltzSession>(ptr); Ok(new_obj(QuoteBuilder { amount: sendAmount, receive: false, assets: Mutex::new((None, None)) })) })
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_boltzsession_quote_receive(ptr: u64, receiveAmount: u64, st: &mut RustCallStatus) -> u64 {
    call(st, || { take::<BoltzSession>(ptr); Ok(new_obj(QuoteBuilder { amount: receiveAmount, receive: true, assets: Mutex::new((None, None)) })) })
}

/// Saves the state the service has for each of the session's swaps into the store.
#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_boltzsession_refresh_swap_info(ptr: u64, st: &mut RustCallStatus) {
    call(st, || {
        let sess = take::<BoltzSession>(ptr);
        let ids = sess.state().1.clone();
        for id in ids {
            sess.save(&sess.swap(&id)?)?;
        }
        Ok(())
    })
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_boltzsession_remove_swap(ptr: u64, swapId: RustBuffer, st: &mut RustCallStatus) {
    call(st, || {
        let (sess, id) = (take::<BoltzSession>(ptr), swapId.into_string());
        sess.own(&id)?;
        sess.state().1.retain(|x| *x != id);
        if let Some(store) = &sess.store {
            store.remove(&format!("boltz_swap_{}", id))?;
        }
        sess.save_index()?;
        sess.log(INFO, &format!("swap {} removed", id));
        Ok(())
    })
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_boltzsession_rescue_file(ptr: u64, st: &mut RustCallStatus) -> RustBuffer {
    call(st, || Ok(RustBuffer::from_string(&format!("{{\"mnemonic\":{}}}", json_str(&take::<BoltzSession>(ptr).mnemonic)))))
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_boltzsession_restorable_btc_to_lbtc_swaps(ptr: u64, swapList: u64, claimAddress: u64, refundAddress: u64, st: &mut RustCallStatus) -> RustBuffer {
    call(st, || { take::<BoltzSession>(ptr); Ok(restorable(swapList, Kind::BtcToLbtc, Some(take::<Address>(claimAddress).to_string()), Some(take::<BitcoinAddress>(refundAddress).to_string()))) })
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_boltzsession_restorable_lbtc_to_btc_swaps(ptr: u64, swapList: u64, claimAddress: u64, refundAddress: u64, st: &mut RustCallStatus) -> RustBuffer {
    call(st, || { take::<BoltzSession>(ptr); Ok(restorable(swapList, Kind::LbtcToBtc, Some(take::<BitcoinAddress>(claimAddress).to_string()), Some(take::<Address>(refundAddress).to_string()))) })
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_boltzsession_restorable_reverse_swaps(ptr: u64, swapList: u64, claimAddress: u64, st: &mut RustCallStatus) -> RustBuffer {
    call(st, || { take::<BoltzSession>(ptr); Ok(restorable(swapList, Kind::Reverse, Some(take::<Address>(claimAddress).to_string()), None)) })
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_boltzsession_restorable_submarine_swaps(ptr: u64, swapList: u64, refundAddress: u64, st: &mut RustCallStatus) -> RustBuffer {
    call(st, || { take::<BoltzSession>(ptr); Ok(restorable(swapList, Kind::Submarine, None, Some(take::<Address>(refundAddress).to_string()))) })
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_boltzsession_restore_invoice(ptr: u64, data: RustBuffer, st: &mut RustCallStatus) -> u64 {
    call(st, || take::<BoltzSession>(ptr).restore(data, &[Kind::Reverse]))
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_boltzsession_restore_lockup(ptr: u64, data: RustBuffer, st: &mut RustCallStatus) -> u64 {
    call(st, || take::<BoltzSession>(ptr).restore(data, &[Kind::LbtcToBtc, Kind::BtcToLbtc]))
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_boltzsession_restore_prepare_pay(ptr: u64, data: RustBuffer, st: &mut RustCallStatus) -> u64 {
    call(st, || take::<BoltzSession>(ptr).restore(data, &[Kind::Submarine]))
}

/// The swaps the service holds for this session's mnemonic.
#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_boltzsession_swap_restore(ptr: u64, st: &mut RustCallStatus) -> u64 {
    call(st, || {
        let sess = take::<BoltzSession>(ptr);
        let mut all: Vec<Swap> = service().swaps.values().filter(|s| s.owner == sess.owner).cloned().collect();
        all.sort_by_key(|s| (s.index, s.created));
        Ok(new_obj(SwapList(all)))
    })
}

/// An export reading one swap through its response object.
macro_rules! swap_method {
    ($name:ident, $t:ty, |$r:ident, $s:ident| $body:expr) => {
        #[no_mangle]
        pub extern "C" fn $name(ptr: u64, st: &mut RustCallStatus) -> $t {
            call(st, || {
                let $r = take::<SwapRef>(ptr);
                let $s = $r.swap()?;
                Ok($body)
            })
        }
    };
}

fn state_buf(v: i32) -> RustBuffer {
    write_buf(|w| w.i32(v))
}

object!(uniffi_lwk_fn_clone_invoiceresponse, uniffi_lwk_fn_free_invoiceresponse, SwapRef);
swap_method!(uniffi_lwk_fn_method_invoiceresponse_advance, RustBuffer, |r, s| state_buf(r.advance()?));
swap_method!(uniffi_lwk_fn_method_invoiceresponse_bolt11_invoice, u64, |r, s|
    new_obj(Bolt11::parse(&s.invoice)?));
swap_method!(uniffi_lwk_fn_method_invoiceresponse_boltz_fee, RustBuffer, |r, s| boltz_fee(&s));
swap_method!(uniffi_lwk_fn_method_invoiceresponse_claim_txid, RustBuffer, |r, s| opt_str(s.claim_txid));
swap_method!(uniffi_lwk_fn_method_invoiceresponse_complete_pay, i8, |r, s| r.wait()? as i8);
swap_method!(uniffi_lwk_fn_method_invoiceresponse_fee, RustBuffer, |r, s| fees(&s));
swap_method!(uniffi_lwk_fn_method_invoiceresponse_lockup_txid, RustBuffer, |r, s| opt_str(s.lockup_txid));
swap_method!(uniffi_lwk_fn_method_invoiceresponse_serialize, RustBuffer, |r, s| RustBuffer::from_string(&s.to_json()));
swap_method!(uniffi_lwk_fn_method_invoiceresponse_swap_id, RustBuffer, |r, s| RustBuffer::from_string(&s.id));

object!(uniffi_lwk_fn_clone_lockupresponse, uniffi_lwk_fn_free_lockupresponse, SwapRef);
swap_method!(uniffi_lwk_fn_method_lockupresponse_advance, RustBuffer, |r, s| state_buf(r.advance()?));
swap_method!(uniffi_lwk_fn_method_lockupresponse_boltz_fee, RustBuffer, |r, s| boltz_fee(&s));
swap_method!(uniffi_lwk_fn_method_lockupresponse_chain_from, RustBuffer, |r, s|
    RustBuffer::from_string(if s.kind == Kind::BtcToLbtc { "BTC" } else { "L-BTC" }));
swap_method!(uniffi_lwk_fn_method_lockupresponse_chain_to, RustBuffer, |r, s|
    RustBuffer::from_string(if s.kind == Kind::BtcToLbtc { "L-BTC" } else { "BTC" }));
swap_method!(uniffi_lwk_fn_method_lockupresponse_claim_address, RustBuffer, |r, s| RustBuffer::from_string(&s.claim_address));
swap_method!(uniffi_lwk_fn_method_lockupresponse_claim_txid, RustBuffer, |r, s| opt_str(s.claim_txid));
swap_method!(uniffi_lwk_fn_method_lockupresponse_complete, i8, |r, s| r.wait()? as i8);
swap_method!(uniffi_lwk_fn_method_lockupresponse_expected_amount, u64, |r, s| s.send);
swap_method!(uniffi_lwk_fn_method_lockupresponse_fee, RustBuffer, |r, s| fees(&s));
swap_method!(uniffi_lwk_fn_method_lockupresponse_lockup_address, RustBuffer, |r, s| RustBuffer::from_string(&s.lockup_address));
swap_method!(uniffi_lwk_fn_method_lockupresponse_lockup_txid, RustBuffer, |r, s| opt_str(s.lockup_txid));
swap_method!(uniffi_lwk_fn_method_lockupresponse_refund_txid, RustBuffer, |r, s| opt_str(s.refund_txid));
swap_method!(uniffi_lwk_fn_method_lockupresponse_serialize, RustBuffer, |r, s| RustBuffer::from_string(&s.to_json()));
swap_method!(uniffi_lwk_fn_method_lockupresponse_swap_id, RustBuffer, |r, s| RustBuffer::from_string(&s.id));
swap_method!(uniffi_lwk_fn_method_lockupresponse_uri, RustBuffer, |r, s| opt_str(Some(s.uri())));

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_lockupresponse_set_lockup_txid(ptr: u64, txid: RustBuffer, st: &mut RustCallStatus) {
    call(st, || take::<SwapRef>(ptr).set_lockup_txid(txid))
}

object!(uniffi_lwk_fn_clone_preparepayresponse, uniffi_lwk_fn_free_preparepayresponse, SwapRef);
swap_method!(uniffi_lwk_fn_method_preparepayresponse_advance, RustBuffer, |r, s| state_buf(r.advance()?));
swap_method!(uniffi_lwk_fn_method_preparepayresponse_boltz_fee, RustBuffer, |r, s| boltz_fee(&s));
swap_method!(uniffi_lwk_fn_method_preparepayresponse_complete_pay, i8, |r, s| r.wait()? as i8);
swap_method!(uniffi_lwk_fn_method_preparepayresponse_fee, RustBuffer, |r, s| fees(&s));
swap_method!(uniffi_lwk_fn_method_preparepayresponse_lockup_txid, RustBuffer, |r, s| opt_str(s.lockup_txid));
swap_method!(uniffi_lwk_fn_method_preparepayresponse_refund_txid, RustBuffer, |r, s| opt_str(s.refund_txid));
swap_method!(uniffi_lwk_fn_method_preparepayresponse_serialize, RustBuffer, |r, s| RustBuffer::from_string(&s.to_json()));
swap_method!(uniffi_lwk_fn_method_preparepayresponse_swap_id, RustBuffer, |r, s| RustBuffer::from_string(&s.id));
swap_method!(uniffi_lwk_fn_method_preparepayresponse_uri, RustBuffer, |r, s| RustBuffer::from_string(&s.uri()));
swap_method!(uniffi_lwk_fn_method_preparepayresponse_uri_address, u64, |r, s| new_obj(Address::parse(&s.lockup_address)?));
swap_method!(uniffi_lwk_fn_method_preparepayresponse_uri_amount, u64, |r, s| s.send);

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_preparepayresponse_set_lockup_txid(ptr: u64, txid: RustBuffer, st: &mut RustCallStatus) {
    call(st, || take::<SwapRef>(ptr).set_lockup_txid(txid))
}

object!(uniffi_lwk_fn_clone_quotebuilder, uniffi_lwk_fn_free_quotebuilder, QuoteBuilder);

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_quotebuilder_build(ptr: u64, st: &mut RustCallStatus) -> RustBuffer {
    call(st, || {
        let b = take::<QuoteBuilder>(ptr);
        let (from, to) = *b.assets.lock().unwrap_or_else(|e| e.into_inner());
        let (from, to) = (from.ok_or_else(|| LwkError::Generic("no asset to send: call send()".into()))?,
                          to.ok_or_else(|| LwkError::Generic("no asset to receive: call receive()".into()))?);
        let q = quote(&pair(from, to)?, b.amount, b.receive)?;
        Ok(write_buf(|w| [q.send, q.receive, q.network_fee, q.boltz_fee, q.min, q.max].into_iter().for_each(|v| w.u64(v))))
    })
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_quotebuilder_receive(ptr: u64, asset: RustBuffer, st: &mut RustCallStatus) {
    call_unexpected(st, || {
        let a = read_asset(asset)?;
        take::<QuoteBuilder>(ptr).assets.lock().unwrap_or_else(|e| e.into_inner()).1 = Some(a);
        Ok(())
    })
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_quotebuilder_send(ptr: u64, asset: RustBuffer, st: &mut RustCallStatus) {
    call_unexpected(st, || {
        let a = read_asset(asset)?;
        take::<QuoteBuilder>(ptr).assets.lock().unwrap_or_else(|e| e.into_inner()).0 = Some(a);
        Ok(())
    })
}

object!(uniffi_lwk_fn_clone_swaplist, uniffi_lwk_fn_free_swaplist, SwapList);

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_swaplist_uniffi_trait_display(ptr: u64, st: &mut RustCallStatus) -> RustBuffer {
    call(st, || Ok(RustBuffer::from_string(&format!("[{}]", take::<SwapList>(ptr).0.iter().map(|s| s.to_json()).collect::<Vec<_>>().join(",")))))
}

object!(uniffi_lwk_fn_clone_webhook, uniffi_lwk_fn_free_webhook, WebHook);

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_constructor_webhook_new(url: RustBuffer, status: RustBuffer, st: &mut RustCallStatus) -> u64 {
    call(st, || Ok(new_obj(WebHook { url: url.into_string(), status: status.into_string() })))
}

/// Keeps the vtable of the Kotlin Logging callbacks.
#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_init_callback_vtable_logging(vtable: *const std::ffi::c_void) {
    if !vtable.is_null() {
        *LOG_VTABLE.lock().unwrap_or_else(|e| e.into_inner()) = Some(unsafe { *(vtable as *const LogVtable) });
    }
}
