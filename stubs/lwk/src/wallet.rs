//! Stand-in for the native `lwk` library: wallet exports.
//! Mnemonics, signers, CT descriptors, watch-only wallets (`Wollet`) and their stores. Keys follow
//! the stand-in's plain model, not secp256k1: secrets, chain codes, child keys, blinding keys and
//! signatures are HMAC-SHA-256 derivations of their inputs.

use crate::address::{Address, Network, Script};
use crate::ffi::*;
use crate::object;
use crate::tx::{pubkey_of, sign_hash, SecretKey, Transaction};
use std::collections::BTreeMap;
use std::sync::{Arc, Mutex, MutexGuard};

// ---- the watch-only wallet; chain.rs and spend.rs add to it ----

/// A transaction the wallet holds and where the chain has it (None: unconfirmed).
#[derive(Clone, Debug)]
pub struct HeldTx { pub tx: Transaction, pub height: Option<u32>, pub timestamp: Option<u32> }

pub struct WolletState {
    pub network: Network,
    pub descriptor: Arc<WolletDescriptor>,
    /// Keyed by txid.
    pub txs: BTreeMap<[u8; 32], HeldTx>,
    pub store: Store,
    /// Scripts derived so far: script -> (chain, index); indexes derived per chain; one past the
    /// highest index found.
    cache: BTreeMap<Vec<u8>, (u32, u32)>,
    derived: u32,
    pub found: u32,
}

pub struct Wollet(pub Mutex<WolletState>);

pub const GAP: u32 = 20;

impl Wollet {
    /// Opens the wallet on its store, taking back the transactions saved there.
    pub fn open(network: Network, descriptor: Arc<WolletDescriptor>, store: Store) -> Res<Wollet> {
        let mut st = WolletState { network, descriptor, txs: BTreeMap::new(), store,
            cache: BTreeMap::new(), derived: 0, found: 0 };
        match st.store.get(&st.key("txs"))? {
            Some(b) => {
                let mut r = Reader::new(b);
                for (bytes, height, timestamp) in r.seq(|r| Ok((r.bytes()?, r.opt(|r| r.u32())?, r.opt(|r| r.u32())?)))? {
                    let tx = Transaction::deserialize(&bytes)?;
                    st.txs.insert(tx.txid(), HeldTx { tx, height, timestamp });
                }
                st.found = r.u32()?;
            }
            None => st.save()?,
        }
        Ok(Wollet(Mutex::new(st)))
    }
    pub fn state(&self) -> MutexGuard<'_, WolletState> {
        self.0.lock().unwrap_or_else(|e| e.into_inner())
    }
}

impl WolletState {
    fn key(&self, name: &str) -> String {
        format!("{}/{}", self.descriptor.dwid(), name)
    }
    /// Writes the held transactions to the store.
    pub fn save(&self) -> Res<()> {
        let mut w = Writer::new();
        w.seq(self.txs.values(), |w, h| {
            w.bytes(&h.tx.serialize());
            w.opt(h.height, |w, v| w.u32(v));
            w.opt(h.timestamp, |w, v| w.u32(v));
        });
        // how far lookups reached, so outputs past the gap are found again after a reopen
        w.u32(self.found);
        self.store.put(&self.key("txs"), &w.0)
    }
    /// Adds (or replaces) a transaction and saves.
    pub fn insert_tx(&mut self, held: HeldTx) -> Res<()> {
        self.txs.insert(held.tx.txid(), held);
        self.save()
    }
    /// The (chain, index) of a script of this wallet, looked up to GAP indexes past the last one
    /// that a held transaction pays or a lookup found, whatever the order of lookups.
    pub fn script_owner(&mut self, script: &[u8]) -> Option<(u32, u32)> {
        loop {
            if let Some(&(c, i)) = self.cache.get(script) {
                self.found = self.found.max(i + 1);
                return Some((c, i));
            }
            let want = self.found + GAP;
            if self.derived < want {
                for i in self.derived..want {
                    for c in 0..2 {
                        self.cache.entry(descriptor_script(&self.descriptor, c, i).0 .0).or_insert((c, i));
                    }
                }
                self.derived = want;
                continue;
            }
            let held = self.txs.values().flat_map(|h| h.tx.outputs.iter())
                .filter_map(|o| self.cache.get(&o.script_pubkey).map(|x| x.1 + 1)).max().unwrap_or(0);
            if held <= self.found {
                return None;
            }
            self.found = held;
        }
    }
    /// The first external index after the last one a held transaction pays.
    pub fn first_unused(&mut self) -> u32 {
        let scripts: Vec<Vec<u8>> = self.txs.values()
            .flat_map(|h| h.tx.outputs.iter().map(|o| o.script_pubkey.clone())).collect();
        scripts.iter().filter_map(|s| match self.script_owner(s) { Some((0, i)) => Some(i + 1), _ => None }).max().unwrap_or(0)
    }
}

/// Where a wallet's state lives: nowhere, files under a datadir, or a Kotlin `ForeignStore`.
pub enum Store { Memory, Dir(std::path::PathBuf), Foreign(Arc<ForeignStoreLink>) }

impl Store {
    pub fn get(&self, key: &str) -> Res<Option<Vec<u8>>> {
        match self {
            Store::Memory => Ok(None),
            Store::Dir(d) => match std::fs::read(d.join(key)) {
                Ok(b) => Ok(Some(b)),
                Err(e) if e.kind() == std::io::ErrorKind::NotFound => Ok(None),
                Err(e) => err(e),
            },
            Store::Foreign(f) => f.get(key),
        }
    }
    pub fn put(&self, key: &str, value: &[u8]) -> Res<()> {
        match self {
            Store::Memory => Ok(()),
            Store::Dir(d) => {
                let p = d.join(key);
                if let Some(parent) = p.parent() {
                    std::fs::create_dir_all(parent)?;
                }
                Ok(std::fs::write(p, value)?)
            }
            Store::Foreign(f) => f.put(key, value),
        }
    }
}

// ---- keys: the plain model ----

#[link(name = "crypto")]
extern "C" {
    fn RIPEMD160(d: *const u8, n: usize, md: *mut u8) -> *mut u8;
}

pub fn hash160(data: &[u8]) -> [u8; 20] {
    let h = sha256(data);
    let mut out = [0u8; 20];
    unsafe { RIPEMD160(h.as_ptr(), 32, out.as_mut_ptr()) };
    out
}

const H: u32 = 0x8000_0000;
const XPUB: [u8; 4] = [0x04, 0x88, 0xb2, 0x1e];
const TPUB: [u8; 4] = [0x04, 0x35, 0x87, 0xcf];

/// The 78-byte extended public key structure of the stand-in (BIP32 layout, HMAC-derived content).
#[derive(Clone, PartialEq, Eq, Debug)]
pub struct Xpub { pub version: [u8; 4], pub depth: u8, pub parent_fp: [u8; 4], pub child: u32, pub chain_code: [u8; 32], pub key: [u8; 33] }

impl Xpub {
    pub fn parse(s: &str) -> Res<Xpub> {
        let b = crate::address::base58check_decode(s)?;
        if b.len() != 78 || (b[..4] != XPUB && b[..4] != TPUB) {
            return err(format!("invalid extended public key: {}", s));
        }
        Ok(Xpub { version: b[..4].try_into().unwrap(), depth: b[4], parent_fp: b[5..9].try_into().unwrap(),
            child: u32::from_be_bytes(b[9..13].try_into().unwrap()), chain_code: b[13..45].try_into().unwrap(),
            key: b[45..78].try_into().unwrap() })
    }
}

impl std::fmt::Display for Xpub {
    fn fmt(&self, f: &mut std::fmt::Formatter) -> std::fmt::Result {
        let mut b = self.version.to_vec();
        b.push(self.depth);
        b.extend_from_slice(&self.parent_fp);
        b.extend_from_slice(&self.child.to_be_bytes());
        b.extend_from_slice(&self.chain_code);
        b.extend_from_slice(&self.key);
        write!(f, "{}", crate::address::base58check_encode(&b))
    }
}

/// Watch-only child key: 0x02 || HMAC(chain code, xpub key || chain || index).
pub fn derive_child_pubkey(xpub_key: &[u8; 33], chain_code: &[u8; 32], chain: u32, index: u32) -> [u8; 33] {
    let mut d = xpub_key.to_vec();
    d.extend_from_slice(&chain.to_be_bytes());
    d.extend_from_slice(&index.to_be_bytes());
    let mut out = [2u8; 33];
    out[1..].copy_from_slice(&hmac(chain_code, &d));
    out
}

fn derive_secret(seed: &[u8; 32], path: &[u32]) -> [u8; 32] {
    path.iter().fold(*seed, |k, step| hmac(&k, &step.to_be_bytes()))
}

fn fingerprint_of(sk: &[u8; 32]) -> [u8; 4] {
    hash160(&pubkey_of(sk))[..4].try_into().unwrap()
}


// ---- mnemonic and signer ----

pub struct Mnemonic(pub Vec<String>);

impl Mnemonic {
    /// 12, 15, 18, 21 or 24 lowercase words; no word list in the stand-in.
    pub fn parse(s: &str) -> Res<Mnemonic> {
        let words: Vec<String> = s.split_whitespace().map(String::from).collect();
        if ![12, 15, 18, 21, 24].contains(&words.len()) {
            return err(format!("mnemonic has {} words, expected 12, 15, 18, 21 or 24", words.len()));
        }
        if let Some(w) = words.iter().find(|w| !w.bytes().all(|c| c.is_ascii_lowercase())) {
            return err(format!("invalid mnemonic word: {}", w));
        }
        Ok(Mnemonic(words))
    }
}

impl std::fmt::Display for Mnemonic {
    fn fmt(&self, f: &mut std::fmt::Formatter) -> std::fmt::Result {
        write!(f, "{}", self.0.join(" "))
    }
}

pub struct Signer { pub mnemonic: String, pub network: Network, seed: [u8; 32] }

pub struct Bip(pub u32);

impl Signer {
    pub fn new(m: &Mnemonic, network: Network) -> Signer {
        let mnemonic = m.to_string();
        Signer { seed: hmac(b"lwk-seed", mnemonic.as_bytes()), mnemonic, network }
    }
    pub fn fingerprint(&self) -> String {
        to_hex(&fingerprint_of(&self.seed))
    }
    /// purpose'/coin'/0'
    fn account_path(&self, purpose: u32) -> Vec<u32> {
        vec![purpose | H, if self.network.is_mainnet() { 1776 } else { 1 } | H, H]
    }
    pub fn xpub(&self, path: &[u32]) -> Xpub {
        let sk = derive_secret(&self.seed, path);
        let parent = derive_secret(&self.seed, &path[..path.len().saturating_sub(1)]);
        Xpub { version: if self.network.is_mainnet() { XPUB } else { TPUB }, depth: path.len() as u8,
            parent_fp: if path.is_empty() { [0; 4] } else { fingerprint_of(&parent) },
            child: path.last().copied().unwrap_or(0), chain_code: hmac(&sk, b"chaincode"), key: pubkey_of(&sk) }
    }
    /// `[fingerprint/purpose'/coin'/0']xpub`
    pub fn keyorigin_xpub(&self, purpose: u32) -> String {
        let path = self.account_path(purpose);
        let steps: Vec<String> = path.iter().map(|s| format!("{}h", s & !H)).collect();
        format!("[{}/{}]{}", self.fingerprint(), steps.join("/"), self.xpub(&path))
    }
    /// A single-sig CT descriptor: `elwpkh` (sh: `elsh(wpkh)`), blinded by a SLIP77 master key or
    /// (elip151) by a view key derived from the descriptor's keys.
    pub fn singlesig_desc(&self, sh: bool, elip151: bool) -> String {
        let key = format!("{}/<0;1>/*", self.keyorigin_xpub(if sh { 49 } else { 84 }));
        let body = if sh { format!("elsh(wpkh({}))", key) } else { format!("elwpkh({})", key) };
        let blinding = if elip151 {
            to_hex(&hmac(b"elip151", body.as_bytes()))
        } else {
            format!("slip77({})", to_hex(&hmac(&self.seed, b"slip77")))
        };
        format!("ct({},{})", blinding, body)
    }
    /// The signature of `sighash` for the key at `path` (account path, chain, index) if this signer
    /// is its owner: HMAC-SHA-256 keyed by the child pubkey, as `crate::tx::verify_sig` checks it.
    pub fn sign_owned(&self, fingerprint: &str, path: &[u32], sighash: &[u8; 32]) -> Option<Vec<u8>> {
        if fingerprint != self.fingerprint() || path.len() < 2 {
            return None;
        }
        let x = self.xpub(&path[..path.len() - 2]);
        let pk = derive_child_pubkey(&x.key, &x.chain_code, path[path.len() - 2], path[path.len() - 1]);
        Some(hmac(&pk, sighash).to_vec())
    }
    /// BIP85-like child mnemonic: lowercase words drawn from an HMAC of the seed and the index.
    pub fn derive_bip85(&self, index: u32, words: u32) -> Res<Mnemonic> {
        if ![12, 18, 24].contains(&words) {
            return err(format!("invalid word count {}, expected 12, 18 or 24", words));
        }
        let mut d = b"bip85".to_vec();
        d.extend_from_slice(&index.to_be_bytes());
        d.extend_from_slice(&words.to_be_bytes());
        let entropy = hmac(&self.seed, &d);
        Ok(Mnemonic((0..words).map(|i| {
            let h = hmac(&entropy, &i.to_be_bytes());
            h[..4 + (h[31] % 4) as usize].iter().map(|b| (b'a' + b % 26) as char).collect()
        }).collect()))
    }
}

/// What an AMP0 login needs from a signer.
pub struct Amp0SignerData { pub master_xpub: String, pub register_xpub: String, pub login_pubkey: String }

const AMP0_REGISTER: [u32; 1] = [H | 1];
const AMP0_LOGIN: [u32; 1] = [H | 2];

// ---- CT descriptors ----

#[derive(Clone, Copy, PartialEq, Eq, Debug)]
pub enum ScriptKind { Wpkh, ShWpkh }

/// The blinding part of `ct(...)`: `slip77(<hex>)` or a bare hex view key.
#[derive(Clone, PartialEq, Eq, Debug)]
pub enum BlindingKey { Slip77([u8; 32]), View([u8; 32]) }

/// `ct(<blinding>,elwpkh(<key>))` or `ct(<blinding>,elsh(wpkh(<key>)))`, key being
/// `[fingerprint/path]xpub/<0;1>/*` (origin optional) or `xpub/<n>/*`.
#[derive(Clone, Debug)]
pub struct WolletDescriptor {
    pub text: String,
    pub blinding: BlindingKey,
    pub kind: ScriptKind,
    /// Key origin: master fingerprint (hex) and path (hardened steps carry 0x8000_0000).
    pub origin: Option<(String, Vec<u32>)>,
    pub xpub: Xpub,
    /// The derivation step of each chain (external, internal).
    pub chains: [u32; 2],
}

fn parse_path(s: &str) -> Res<Vec<u32>> {
    s.split('/').map(|p| {
        let (n, h) = match p.strip_suffix('h').or(p.strip_suffix('\'')) { Some(n) => (n, H), None => (p, 0) };
        n.parse::<u32>().ok().filter(|n| *n < H).map(|n| n | h).ok_or_else(|| LwkError::Generic(format!("invalid path step: {}", p)))
    }).collect()
}

fn hex32(s: &str) -> Res<[u8; 32]> {
    from_hex(s)?.try_into().map_err(|_| LwkError::Generic(format!("expected a 32-byte hex key: {}", s)))
}

impl WolletDescriptor {
    pub fn parse(s: &str) -> Res<WolletDescriptor> {
        let text = s.trim().split('#').next().unwrap_or("").to_string();
        let inner = match text.strip_prefix("ct(").and_then(|r| r.strip_suffix(')')) {
            Some(i) => i,
            None => return err(format!("not a CT descriptor (ct(<blinding key>,...)): {}", text)),
        };
        let (b, body) = inner.split_once(',').ok_or_else(|| LwkError::Generic("missing descriptor after the blinding key".into()))?;
        let blinding = match b.strip_prefix("slip77(").and_then(|r| r.strip_suffix(')')) {
            Some(k) => BlindingKey::Slip77(hex32(k)?),
            None => BlindingKey::View(hex32(b)?),
        };
        let (kind, key) = if let Some(k) = body.strip_prefix("elwpkh(").and_then(|r| r.strip_suffix(')')) {
            (ScriptKind::Wpkh, k)
        } else if let Some(k) = body.strip_prefix("elsh(wpkh(").and_then(|r| r.strip_suffix("))")) {
            (ScriptKind::ShWpkh, k)
        } else {
            return err(format!("unsupported descriptor (elwpkh or elsh(wpkh) expected): {}", body));
        };
        let (origin, key) = match key.strip_prefix('[').and_then(|r| r.split_once(']')) {
            Some((o, k)) => {
                let (fp, path) = o.split_once('/').unwrap_or((o, ""));
                if fp.len() != 8 || from_hex(fp).is_err() {
                    return err(format!("invalid key origin fingerprint: {}", fp));
                }
                (Some((fp.to_string(), if path.is_empty() { vec![] } else { parse_path(path)? })), k)
            }
            None => (None, key),
        };
        let (x, deriv) = key.split_once('/').ok_or_else(|| LwkError::Generic(format!("missing derivation after the key: {}", key)))?;
        let chains = match deriv.strip_suffix("/*") {
            Some("<0;1>") => [0, 1],
            Some(n) => match parse_path(n)?.as_slice() { [c] if *c < H => [*c, *c], _ => return err(format!("unsupported derivation: {}", deriv)) },
            None => return err(format!("unsupported derivation (/<0;1>/* expected): {}", deriv)),
        };
        Ok(WolletDescriptor { blinding, kind, origin, xpub: Xpub::parse(x)?, chains, text })
    }
    pub fn is_mainnet(&self) -> bool {
        self.xpub.version == XPUB
    }
    /// Stable wallet id: hex of SHA-256 of the descriptor string, first 16 bytes.
    pub fn dwid(&self) -> String {
        to_hex(&sha256(self.text.as_bytes())[..16])
    }
    /// The blinding secret key of a script: HMAC(blinding key, script).
    pub fn blinding_secret(&self, script: &[u8]) -> [u8; 32] {
        match &self.blinding {
            BlindingKey::Slip77(k) | BlindingKey::View(k) => hmac(k, script),
        }
    }
    pub fn max_weight_to_satisfy(&self) -> u32 {
        match self.kind { ScriptKind::Wpkh => 272, ScriptKind::ShWpkh => 364 }
    }
    /// Percent-encoding of every character but the unreserved ones.
    pub fn url_encoded(&self) -> String {
        self.text.bytes().map(|c| match c {
            b'A'..=b'Z' | b'a'..=b'z' | b'0'..=b'9' | b'-' | b'_' | b'.' | b'~' => (c as char).to_string(),
            _ => format!("%{:02X}", c),
        }).collect()
    }
}

/// Script, child pubkey and blinding pubkey of a descriptor at (chain 0 external / 1 internal,
/// index).
pub fn descriptor_script(desc: &WolletDescriptor, chain: u32, index: u32) -> (Script, [u8; 33], [u8; 33]) {
    let pk = derive_child_pubkey(&desc.xpub.key, &desc.xpub.chain_code, desc.chains[chain.min(1) as usize], index);
    let mut wpkh = vec![0x00, 0x14];
    wpkh.extend_from_slice(&hash160(&pk));
    let script = match desc.kind {
        ScriptKind::Wpkh => wpkh,
        ScriptKind::ShWpkh => {
            let mut s = vec![0xa9, 0x14];
            s.extend_from_slice(&hash160(&wpkh));
            s.push(0x87);
            s
        }
    };
    let blinding = pubkey_of(&desc.blinding_secret(&script));
    (Script(script), pk, blinding)
}

// ---- the Kotlin ForeignStore, called through the vtable it registered ----

type StoreGet = extern "C" fn(u64, RustBuffer, *mut RustBuffer, *mut RustCallStatus);
type StorePut = extern "C" fn(u64, RustBuffer, RustBuffer, *mut std::ffi::c_void, *mut RustCallStatus);
type StoreRemove = extern "C" fn(u64, RustBuffer, *mut std::ffi::c_void, *mut RustCallStatus);

#[repr(C)]
#[derive(Clone, Copy)]
struct StoreVtable { get: StoreGet, put: StorePut, remove: StoreRemove, free: extern "C" fn(u64) }

static STORE_VTABLE: Mutex<Option<StoreVtable>> = Mutex::new(None);

fn store_vtable() -> Res<StoreVtable> {
    STORE_VTABLE.lock().unwrap_or_else(|e| e.into_inner()).ok_or_else(|| LwkError::Generic("no ForeignStore vtable".into()))
}

/// Turns the status a callback left into a result.
fn callback_status(st: RustCallStatus) -> Res<()> {
    match st.code {
        0 => Ok(()),
        1 => {
            let mut r = st.error_buf.reader();
            match (r.i32(), r.string()) {
                (Ok(1), Ok(m)) => err(m),
                _ => err("ForeignStore failed"),
            }
        }
        _ => err(format!("ForeignStore failed: {}", st.error_buf.into_string())),
    }
}

/// A fresh status for a call into a Kotlin callback.
pub fn new_status() -> RustCallStatus {
    RustCallStatus { code: 0, error_buf: RustBuffer::default() }
}

/// A Kotlin `ForeignStore` held by its handle; dropping it releases the handle.
pub struct ForeignStoreLink { handle: u64 }

impl ForeignStoreLink {
    pub fn get(&self, key: &str) -> Res<Option<Vec<u8>>> {
        let (v, mut out, mut st) = (store_vtable()?, RustBuffer::default(), new_status());
        (v.get)(self.handle, RustBuffer::from_string(key), &mut out, &mut st);
        callback_status(st)?;
        out.reader().opt(|r| r.bytes())
    }
    pub fn put(&self, key: &str, value: &[u8]) -> Res<()> {
        let (v, mut out, mut st) = (store_vtable()?, 0u64, new_status());
        (v.put)(self.handle, RustBuffer::from_string(key), write_buf(|w| w.bytes(value)),
            &mut out as *mut u64 as *mut _, &mut st);
        callback_status(st)
    }
    pub fn remove(&self, key: &str) -> Res<()> {
        let (v, mut out, mut st) = (store_vtable()?, 0u64, new_status());
        (v.remove)(self.handle, RustBuffer::from_string(key), &mut out as *mut u64 as *mut _, &mut st);
        callback_status(st)
    }
}

impl Drop for ForeignStoreLink {
    fn drop(&mut self) {
        if let Ok(v) = store_vtable() {
            (v.free)(self.handle)
        }
    }
}

/// Test access to a store through the native side.
pub struct LwkTestStore(Arc<ForeignStoreLink>);

/// A wallet address and its index.
pub struct AddressResult { pub address: Address, pub index: u32 }

/// The builder's settings until `build()`.
pub struct WolletBuilder { network: Network, descriptor: Arc<WolletDescriptor>, datadir: Mutex<Option<String>> }

fn dir_store(datadir: Option<String>) -> Store {
    match datadir {
        Some(d) => Store::Dir(std::path::PathBuf::from(d)),
        None => Store::Memory,
    }
}

// ---- exports ----

object!(uniffi_lwk_fn_clone_addressresult, uniffi_lwk_fn_free_addressresult, AddressResult);

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_addressresult_address(ptr: u64, st: &mut RustCallStatus) -> u64 {
    call(st, || Ok(new_obj(take::<AddressResult>(ptr).address.clone())))
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_addressresult_index(ptr: u64, st: &mut RustCallStatus) -> u32 {
    call(st, || Ok(take::<AddressResult>(ptr).index))
}

object!(uniffi_lwk_fn_clone_amp0signerdata, uniffi_lwk_fn_free_amp0signerdata, Amp0SignerData);

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_amp0signerdata_uniffi_trait_display(ptr: u64, st: &mut RustCallStatus) -> RustBuffer {
    call(st, || {
        let d = take::<Amp0SignerData>(ptr);
        Ok(RustBuffer::from_string(&format!("Amp0SignerData {{ master_xpub: {}, register_xpub: {}, login_pubkey: {} }}",
            d.master_xpub, d.register_xpub, d.login_pubkey)))
    })
}

object!(uniffi_lwk_fn_clone_bip, uniffi_lwk_fn_free_bip, Bip);

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_constructor_bip_new_bip49(st: &mut RustCallStatus) -> u64 {
    call(st, || Ok(new_obj(Bip(49))))
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_constructor_bip_new_bip84(st: &mut RustCallStatus) -> u64 {
    call(st, || Ok(new_obj(Bip(84))))
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_constructor_bip_new_bip87(st: &mut RustCallStatus) -> u64 {
    call(st, || Ok(new_obj(Bip(87))))
}

/// Keeps the vtable of the Kotlin ForeignStore callbacks.
#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_init_callback_vtable_foreignstore(vtable: *const std::ffi::c_void) {
    if !vtable.is_null() {
        *STORE_VTABLE.lock().unwrap_or_else(|e| e.into_inner()) = Some(unsafe { *(vtable as *const StoreVtable) });
    }
}

object!(uniffi_lwk_fn_clone_foreignstorelink, uniffi_lwk_fn_free_foreignstorelink, ForeignStoreLink);

/// `store` is the handle of the Kotlin store; the link owns it.
#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_constructor_foreignstorelink_new(store: u64, st: &mut RustCallStatus) -> u64 {
    call(st, || Ok(new_obj(ForeignStoreLink { handle: store })))
}

object!(uniffi_lwk_fn_clone_lwkteststore, uniffi_lwk_fn_free_lwkteststore, LwkTestStore);

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_constructor_lwkteststore_new(store: u64, st: &mut RustCallStatus) -> u64 {
    call(st, || Ok(new_obj(LwkTestStore(take::<ForeignStoreLink>(store)))))
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_lwkteststore_read(ptr: u64, key: RustBuffer, st: &mut RustCallStatus) -> RustBuffer {
    call(st, || {
        let v = take::<LwkTestStore>(ptr).0.get(&key.into_string())?;
        Ok(write_buf(|w| w.opt(v, |w, b| w.bytes(&b))))
    })
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_lwkteststore_remove(ptr: u64, key: RustBuffer, st: &mut RustCallStatus) {
    call(st, || take::<LwkTestStore>(ptr).0.remove(&key.into_string()))
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_lwkteststore_write(ptr: u64, key: RustBuffer, value: RustBuffer, st: &mut RustCallStatus) {
    call(st, || take::<LwkTestStore>(ptr).0.put(&key.into_string(), &value.reader().bytes()?))
}

object!(uniffi_lwk_fn_clone_mnemonic, uniffi_lwk_fn_free_mnemonic, Mnemonic);

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_constructor_mnemonic_new(s: RustBuffer, st: &mut RustCallStatus) -> u64 {
    call(st, || Ok(new_obj(Mnemonic::parse(&s.into_string())?)))
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_mnemonic_uniffi_trait_display(ptr: u64, st: &mut RustCallStatus) -> RustBuffer {
    call(st, || Ok(RustBuffer::from_string(&take::<Mnemonic>(ptr).to_string())))
}

object!(uniffi_lwk_fn_clone_signer, uniffi_lwk_fn_free_signer, Signer);

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_constructor_signer_new(mnemonic: u64, network: u64, st: &mut RustCallStatus) -> u64 {
    call(st, || Ok(new_obj(Signer::new(&take::<Mnemonic>(mnemonic), (*take::<Network>(network)).clone()))))
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_signer_amp0_account_xpub(ptr: u64, account: u32, st: &mut RustCallStatus) -> RustBuffer {
    call(st, || Ok(RustBuffer::from_string(&take::<Signer>(ptr).xpub(&[3 | H, account | H]).to_string())))
}

/// The challenge signed by the AMP0 login key, hex.
#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_signer_amp0_sign_challenge(ptr: u64, challenge: RustBuffer, st: &mut RustCallStatus) -> RustBuffer {
    call(st, || {
        let s = take::<Signer>(ptr);
        let sk = derive_secret(&s.seed, &AMP0_LOGIN);
        Ok(RustBuffer::from_string(&to_hex(&sign_hash(&sk, &sha256(challenge.into_string().as_bytes())))))
    })
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_signer_amp0_signer_data(ptr: u64, st: &mut RustCallStatus) -> u64 {
    call(st, || {
        let s = take::<Signer>(ptr);
        Ok(new_obj(Amp0SignerData { master_xpub: s.xpub(&[]).to_string(), register_xpub: s.xpub(&AMP0_REGISTER).to_string(),
            login_pubkey: to_hex(&pubkey_of(&derive_secret(&s.seed, &AMP0_LOGIN))) }))
    })
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_signer_derive_bip85_mnemonic(ptr: u64, index: u32, wordCount: u32, st: &mut RustCallStatus) -> u64 {
    call(st, || Ok(new_obj(take::<Signer>(ptr).derive_bip85(index, wordCount)?)))
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_signer_fingerprint(ptr: u64, st: &mut RustCallStatus) -> RustBuffer {
    call(st, || Ok(RustBuffer::from_string(&take::<Signer>(ptr).fingerprint())))
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_signer_keyorigin_xpub(ptr: u64, bip: u64, st: &mut RustCallStatus) -> RustBuffer {
    call(st, || Ok(RustBuffer::from_string(&take::<Signer>(ptr).keyorigin_xpub(take::<Bip>(bip).0))))
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_signer_mnemonic(ptr: u64, st: &mut RustCallStatus) -> u64 {
    call(st, || Ok(new_obj(Mnemonic::parse(&take::<Signer>(ptr).mnemonic)?)))
}

/// Enum arguments: Singlesig (1 wpkh, 2 sh(wpkh)) and DescriptorBlindingKey (1 slip77, 2 elip151).
#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_signer_singlesig_desc(ptr: u64, scriptVariant: RustBuffer, blindingVariant: RustBuffer, st: &mut RustCallStatus) -> u64 {
    call(st, || {
        let (sh, elip151) = (scriptVariant.reader().i32()? == 2, blindingVariant.reader().i32()? == 2);
        Ok(new_obj(WolletDescriptor::parse(&take::<Signer>(ptr).singlesig_desc(sh, elip151))?))
    })
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_signer_wpkh_slip77_descriptor(ptr: u64, st: &mut RustCallStatus) -> u64 {
    call(st, || Ok(new_obj(WolletDescriptor::parse(&take::<Signer>(ptr).singlesig_desc(false, false))?)))
}

object!(uniffi_lwk_fn_clone_wollet, uniffi_lwk_fn_free_wollet, Wollet);

/// `datadir` is an optional string; without one the wallet lives in memory.
#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_constructor_wollet_new(network: u64, descriptor: u64, datadir: RustBuffer, st: &mut RustCallStatus) -> u64 {
    call(st, || {
        let dir = datadir.reader().opt(|r| r.string())?;
        Ok(new_obj(Wollet::open((*take::<Network>(network)).clone(), take::<WolletDescriptor>(descriptor), dir_store(dir))?))
    })
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_constructor_wollet_with_custom_store(network: u64, descriptor: u64, store: u64, st: &mut RustCallStatus) -> u64 {
    call(st, || {
        let store = Store::Foreign(take::<ForeignStoreLink>(store));
        Ok(new_obj(Wollet::open((*take::<Network>(network)).clone(), take::<WolletDescriptor>(descriptor), store)?))
    })
}

/// The confidential address at `index`, or at the first unused external index.
#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_wollet_address(ptr: u64, index: RustBuffer, st: &mut RustCallStatus) -> u64 {
    call(st, || {
        let w = take::<Wollet>(ptr);
        let mut s = w.state();
        let index = match index.reader().opt(|r| r.u32())? { Some(i) => i, None => s.first_unused() };
        let (script, _, blinding) = descriptor_script(&s.descriptor, 0, index);
        let address = Address::from_script(&script, Some(blinding), s.network.kind)
            .ok_or_else(|| LwkError::Generic("no address for the wallet's script".into()))?;
        Ok(new_obj(AddressResult { address, index }))
    })
}

/// Holds an unconfirmed transaction that pays or spends the wallet.
#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_wollet_apply_transaction(ptr: u64, tx: u64, st: &mut RustCallStatus) {
    call(st, || crate::chain::wollet_apply_transaction(&take::<Wollet>(ptr), &take::<Transaction>(tx)))
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_wollet_descriptor(ptr: u64, st: &mut RustCallStatus) -> u64 {
    call(st, || Ok(new_arc(take::<Wollet>(ptr).state().descriptor.clone())))
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_wollet_dwid(ptr: u64, st: &mut RustCallStatus) -> RustBuffer {
    call(st, || Ok(RustBuffer::from_string(&take::<Wollet>(ptr).state().descriptor.dwid())))
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_wollet_is_amp0(ptr: u64, st: &mut RustCallStatus) -> i8 {
    call(st, || { take::<Wollet>(ptr); Ok(0) })
}

/// Both descriptor forms (wpkh, sh(wpkh)) are segwit.
#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_wollet_is_segwit(ptr: u64, st: &mut RustCallStatus) -> i8 {
    call(st, || { take::<Wollet>(ptr); Ok(1) })
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_wollet_max_weight_to_satisfy(ptr: u64, st: &mut RustCallStatus) -> u32 {
    call(st, || Ok(take::<Wollet>(ptr).state().descriptor.max_weight_to_satisfy()))
}

object!(uniffi_lwk_fn_clone_wolletbuilder, uniffi_lwk_fn_free_wolletbuilder, WolletBuilder);

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_constructor_wolletbuilder_new(network: u64, descriptor: u64, st: &mut RustCallStatus) -> u64 {
    call(st, || Ok(new_obj(WolletBuilder { network: (*take::<Network>(network)).clone(),
        descriptor: take::<WolletDescriptor>(descriptor), datadir: Mutex::new(None) })))
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_wolletbuilder_build(ptr: u64, st: &mut RustCallStatus) -> u64 {
    call(st, || {
        let b = take::<WolletBuilder>(ptr);
        let dir = b.datadir.lock().unwrap_or_else(|e| e.into_inner()).clone();
        Ok(new_obj(Wollet::open(b.network.clone(), b.descriptor.clone(), dir_store(dir))?))
    })
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_wolletbuilder_with_legacy_fs_store(ptr: u64, datadir: RustBuffer, st: &mut RustCallStatus) {
    call(st, || Ok(*take::<WolletBuilder>(ptr).datadir.lock().unwrap_or_else(|e| e.into_inner()) = Some(datadir.into_string())))
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_wolletbuilder_with_merge_threshold(ptr: u64, mergeThreshold: RustBuffer, st: &mut RustCallStatus) {
    // the stand-in merges no updates: the threshold is dropped
    call(st, || { take::<WolletBuilder>(ptr); mergeThreshold.into_vec(); Ok(()) })
}

object!(uniffi_lwk_fn_clone_wolletdescriptor, uniffi_lwk_fn_free_wolletdescriptor, WolletDescriptor);

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_constructor_wolletdescriptor_new(descriptor: RustBuffer, st: &mut RustCallStatus) -> u64 {
    call(st, || Ok(new_obj(WolletDescriptor::parse(&descriptor.into_string())?)))
}

/// The blinding secret key of the script, as an optional SecretKey.
#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_wolletdescriptor_derive_blinding_key(ptr: u64, scriptPubkey: u64, st: &mut RustCallStatus) -> RustBuffer {
    call(st, || {
        let sk = take::<WolletDescriptor>(ptr).blinding_secret(&take::<Script>(scriptPubkey).0);
        Ok(write_buf(|w| w.opt(Some(sk), |w, k| w.u64(new_obj(SecretKey(k))))))
    })
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_wolletdescriptor_is_amp0(ptr: u64, st: &mut RustCallStatus) -> i8 {
    call(st, || { take::<WolletDescriptor>(ptr); Ok(0) })
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_wolletdescriptor_is_mainnet(ptr: u64, st: &mut RustCallStatus) -> i8 {
    call(st, || Ok(take::<WolletDescriptor>(ptr).is_mainnet() as i8))
}

/// `extInt` is the Chain enum: 1 external, 2 internal.
#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_wolletdescriptor_script_pubkey(ptr: u64, extInt: RustBuffer, index: u32, st: &mut RustCallStatus) -> u64 {
    call(st, || {
        let chain = extInt.reader().i32()? as u32 - 1;
        Ok(new_obj(descriptor_script(&take::<WolletDescriptor>(ptr), chain, index).0))
    })
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_wolletdescriptor_url_encoded_descriptor(ptr: u64, st: &mut RustCallStatus) -> RustBuffer {
    call(st, || Ok(RustBuffer::from_string(&take::<WolletDescriptor>(ptr).url_encoded())))
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_wolletdescriptor_uniffi_trait_display(ptr: u64, st: &mut RustCallStatus) -> RustBuffer {
    call(st, || Ok(RustBuffer::from_string(&take::<WolletDescriptor>(ptr).text)))
}

// ---- exports whose work chain.rs and spend.rs do ----

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_signer_sign(ptr: u64, pset: u64, st: &mut RustCallStatus) -> u64 {
    call(st, || crate::spend::signer_sign_export(ptr, pset))
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_wollet_apply_update(ptr: u64, update: u64, st: &mut RustCallStatus) {
    call(st, || crate::chain::wollet_apply_update(&take::<Wollet>(ptr), &take::<crate::chain::Update>(update)))
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_wollet_balance(ptr: u64, st: &mut RustCallStatus) -> RustBuffer {
    call(st, || crate::chain::wollet_balance(&take::<Wollet>(ptr)))
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_wollet_extract_wallet_utxos(ptr: u64, pset: u64, st: &mut RustCallStatus) -> RustBuffer {
    call(st, || crate::spend::extract_wallet_utxos_export(ptr, pset))
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_wollet_finalize(ptr: u64, pset: u64, st: &mut RustCallStatus) -> u64 {
    call(st, || crate::spend::finalize_export(ptr, pset))
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_wollet_pset_details(ptr: u64, pset: u64, st: &mut RustCallStatus) -> u64 {
    call(st, || crate::spend::pset_details_export(ptr, pset))
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_wollet_transaction(ptr: u64, txid: u64, st: &mut RustCallStatus) -> u64 {
    call(st, || crate::chain::wollet_transaction(&take::<Wollet>(ptr), &take::<crate::tx::Txid>(txid)))
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_wollet_transactions(ptr: u64, st: &mut RustCallStatus) -> RustBuffer {
    call(st, || crate::chain::wollet_transactions(&take::<Wollet>(ptr)))
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_wollet_transactions_paginated(ptr: u64, offset: u32, limit: u32, st: &mut RustCallStatus) -> RustBuffer {
    call(st, || crate::chain::wollet_transactions_paginated(&take::<Wollet>(ptr), offset, limit))
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_wollet_txos(ptr: u64, st: &mut RustCallStatus) -> RustBuffer {
    call(st, || crate::chain::wollet_txos(&take::<Wollet>(ptr)))
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_wollet_unblind_utxos_with(ptr: u64, blindingPrivkey: u64, st: &mut RustCallStatus) -> RustBuffer {
    call(st, || crate::spend::unblind_utxos_with_export(ptr, blindingPrivkey))
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_wollet_utxos(ptr: u64, st: &mut RustCallStatus) -> RustBuffer {
    call(st, || crate::chain::wollet_utxos(&take::<Wollet>(ptr)))
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_wollet_wait_for_tx(ptr: u64, txid: u64, client: u64, st: &mut RustCallStatus) -> u64 {
    call(st, || crate::chain::wollet_wait_for_tx(&take::<Wollet>(ptr), &take::<crate::tx::Txid>(txid), &take::<crate::chain::ElectrumClient>(client)))
}
