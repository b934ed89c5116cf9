//! Stand-in for the native `lwk` library: tx exports.
//! Elements transactions read and written in their consensus serialization; ids, outpoints,
//! explicit outputs, and the plain key model (HMAC-SHA-256, not secp256k1) other areas share.

use crate::ffi::*;

/// A txid in internal byte order; shown reversed.
#[derive(Clone, Copy, PartialEq, Eq, Hash, Debug)]
pub struct Txid(pub [u8; 32]);

impl std::fmt::Display for Txid {
    fn fmt(&self, f: &mut std::fmt::Formatter) -> std::fmt::Result {
        write!(f, "{}", to_hex_rev(&self.0))
    }
}

#[derive(Clone, Copy, PartialEq, Eq, Hash, Debug)]
pub struct OutPoint { pub txid: [u8; 32], pub vout: u32 }

impl OutPoint {
    pub fn parse(s: &str) -> Res<OutPoint> {
        let (t, v) = s.split_once(':').ok_or_else(|| LwkError::Generic(format!("invalid outpoint, expected txid:vout: {}", s)))?;
        let vout = v.parse::<u32>().map_err(|_| LwkError::Generic(format!("invalid vout: {}", v)))?;
        Ok(OutPoint { txid: from_hex_rev32(t)?, vout })
    }
}

impl std::fmt::Display for OutPoint {
    fn fmt(&self, f: &mut std::fmt::Formatter) -> std::fmt::Result {
        write!(f, "{}:{}", to_hex_rev(&self.txid), self.vout)
    }
}

/// An asset (or nonce) field: absent, explicit, or a 33-byte commitment (prefix 0x0a/0x0b).
#[derive(Clone, Debug, PartialEq)]
pub enum Confidential32 { Null, Explicit([u8; 32]), Commitment([u8; 33]) }

/// A value field: absent, explicit, or a 33-byte commitment (prefix 0x08/0x09).
#[derive(Clone, Debug, PartialEq)]
pub enum ConfidentialValue { Null, Explicit(u64), Commitment([u8; 33]) }

#[derive(Clone, Debug, PartialEq)]
pub struct AssetIssuance {
    pub blinding_nonce: [u8; 32],
    pub entropy: [u8; 32],
    pub amount: ConfidentialValue,
    pub inflation_keys: ConfidentialValue,
    pub amount_rangeproof: Vec<u8>,
    pub inflation_keys_rangeproof: Vec<u8>,
}

#[derive(Clone, Debug, PartialEq)]
pub struct TxIn {
    pub previous_output: OutPoint,
    pub is_pegin: bool,
    pub script_sig: Vec<u8>,
    pub sequence: u32,
    pub issuance: Option<AssetIssuance>,
    pub witness: Vec<Vec<u8>>,
    pub pegin_witness: Vec<Vec<u8>>,
}

impl TxIn {
    /// An input spending `prev`, no script, final sequence.
    pub fn new(prev: OutPoint) -> TxIn {
        TxIn { previous_output: prev, is_pegin: false, script_sig: vec![], sequence: 0xffff_ffff,
               issuance: None, witness: vec![], pegin_witness: vec![] }
    }
}

#[derive(Clone, Debug, PartialEq)]
pub struct TxOut {
    pub asset: Confidential32,
    pub value: ConfidentialValue,
    /// None for a null nonce, else the 33 bytes as serialized.
    pub nonce: Option<[u8; 33]>,
    pub script_pubkey: Vec<u8>,
    pub surjection_proof: Vec<u8>,
    pub rangeproof: Vec<u8>,
}

impl TxOut {
    pub fn explicit(script: Vec<u8>, asset: [u8; 32], value: u64) -> TxOut {
        TxOut { asset: Confidential32::Explicit(asset), value: ConfidentialValue::Explicit(value), nonce: None,
                script_pubkey: script, surjection_proof: vec![], rangeproof: vec![] }
    }
    pub fn explicit_asset(&self) -> Option<[u8; 32]> {
        match self.asset { Confidential32::Explicit(a) => Some(a), _ => None }
    }
    pub fn explicit_value(&self) -> Option<u64> {
        match self.value { ConfidentialValue::Explicit(v) => Some(v), _ => None }
    }
    /// A fee output has an empty script and explicit asset and value.
    pub fn is_fee(&self) -> bool {
        self.script_pubkey.is_empty() && self.explicit_asset().is_some() && self.explicit_value().is_some()
    }
    pub fn is_partially_blinded(&self) -> bool {
        self.explicit_asset().is_none() || self.explicit_value().is_none()
    }
}

#[derive(Clone, Debug, PartialEq)]
pub struct Transaction {
    pub version: u32,
    pub inputs: Vec<TxIn>,
    pub outputs: Vec<TxOut>,
    pub locktime: u32,
}

// ---- consensus encoding (little-endian, compact sizes) ----

struct Cur<'a> { b: &'a [u8], p: usize }

impl<'a> Cur<'a> {
    fn take(&mut self, n: usize) -> Res<&'a [u8]> {
        if n > self.b.len() - self.p {
            return err("transaction truncated");
        }
        let s = &self.b[self.p..self.p + n];
        self.p += n;
        Ok(s)
    }
    fn u8(&mut self) -> Res<u8> { Ok(self.take(1)?[0]) }
    fn u32(&mut self) -> Res<u32> { Ok(u32::from_le_bytes(self.take(4)?.try_into().unwrap())) }
    fn arr<const N: usize>(&mut self) -> Res<[u8; N]> { Ok(self.take(N)?.try_into().unwrap()) }
    fn varint(&mut self) -> Res<u64> {
        Ok(match self.u8()? {
            0xfd => u16::from_le_bytes(self.arr()?) as u64,
            0xfe => u32::from_le_bytes(self.arr()?) as u64,
            0xff => u64::from_le_bytes(self.arr()?),
            n => n as u64,
        })
    }
    fn varbytes(&mut self) -> Res<Vec<u8>> {
        let n = self.varint()?;
        if n > (self.b.len() - self.p) as u64 {
            return err("transaction truncated");
        }
        Ok(self.take(n as usize)?.to_vec())
    }
    fn stack(&mut self) -> Res<Vec<Vec<u8>>> {
        let n = self.varint()?;
        (0..n).map(|_| self.varbytes()).collect()
    }
    fn value(&mut self) -> Res<ConfidentialValue> {
        Ok(match self.u8()? {
            0 => ConfidentialValue::Null,
            1 => ConfidentialValue::Explicit(u64::from_be_bytes(self.arr()?)),
            p @ (8 | 9) => ConfidentialValue::Commitment(prefixed(p, self.arr()?)),
            p => return err(format!("invalid value prefix: {}", p)),
        })
    }
    fn asset(&mut self) -> Res<Confidential32> {
        Ok(match self.u8()? {
            0 => Confidential32::Null,
            1 => Confidential32::Explicit(self.arr()?),
            p @ (10 | 11) => Confidential32::Commitment(prefixed(p, self.arr()?)),
            p => return err(format!("invalid asset prefix: {}", p)),
        })
    }
    fn nonce(&mut self) -> Res<Option<[u8; 33]>> {
        Ok(match self.u8()? {
            0 => None,
            p => Some(prefixed(p, self.arr()?)),
        })
    }
}

fn prefixed(p: u8, rest: [u8; 32]) -> [u8; 33] {
    let mut a = [0u8; 33];
    a[0] = p;
    a[1..].copy_from_slice(&rest);
    a
}

fn put_varint(w: &mut Vec<u8>, n: u64) {
    match n {
        0..=0xfc => w.push(n as u8),
        0xfd..=0xffff => { w.push(0xfd); w.extend_from_slice(&(n as u16).to_le_bytes()) }
        0x10000..=0xffff_ffff => { w.push(0xfe); w.extend_from_slice(&(n as u32).to_le_bytes()) }
        _ => { w.push(0xff); w.extend_from_slice(&n.to_le_bytes()) }
    }
}

fn put_bytes(w: &mut Vec<u8>, b: &[u8]) {
    put_varint(w, b.len() as u64);
    w.extend_from_slice(b);
}

fn put_stack(w: &mut Vec<u8>, s: &[Vec<u8>]) {
    put_varint(w, s.len() as u64);
    s.iter().for_each(|x| put_bytes(w, x));
}

fn put_value(w: &mut Vec<u8>, v: &ConfidentialValue) {
    match v {
        ConfidentialValue::Null => w.push(0),
        ConfidentialValue::Explicit(x) => { w.push(1); w.extend_from_slice(&x.to_be_bytes()) }
        ConfidentialValue::Commitment(c) => w.extend_from_slice(c),
    }
}

fn put_asset(w: &mut Vec<u8>, a: &Confidential32) {
    match a {
        Confidential32::Null => w.push(0),
        Confidential32::Explicit(x) => { w.push(1); w.extend_from_slice(x) }
        Confidential32::Commitment(c) => w.extend_from_slice(c),
    }
}

impl TxIn {
    fn has_witness(&self) -> bool {
        !self.witness.is_empty() || !self.pegin_witness.is_empty()
            || self.issuance.as_ref().map_or(false, |i| !i.amount_rangeproof.is_empty() || !i.inflation_keys_rangeproof.is_empty())
    }
}

impl Transaction {
    pub fn deserialize(b: &[u8]) -> Res<Transaction> {
        let mut c = Cur { b, p: 0 };
        let version = c.u32()?;
        let flag = c.u8()?;
        if flag > 1 {
            return err(format!("invalid segwit flag: {}", flag));
        }
        let mut inputs = Vec::new();
        for _ in 0..c.varint()? {
            let txid = c.arr::<32>()?;
            let raw = c.u32()?;
            // the null outpoint (coinbase) keeps its vout; otherwise the high bits are flags
            let (vout, issued, pegin) = if raw == 0xffff_ffff { (raw, false, false) }
                else { (raw & 0x3fff_ffff, raw & 0x8000_0000 != 0, raw & 0x4000_0000 != 0) };
            let script_sig = c.varbytes()?;
            let sequence = c.u32()?;
            let issuance = if issued {
                Some(AssetIssuance { blinding_nonce: c.arr()?, entropy: c.arr()?, amount: c.value()?,
                    inflation_keys: c.value()?, amount_rangeproof: vec![], inflation_keys_rangeproof: vec![] })
            } else { None };
            inputs.push(TxIn { previous_output: OutPoint { txid, vout }, is_pegin: pegin, script_sig, sequence,
                               issuance, witness: vec![], pegin_witness: vec![] });
        }
        let mut outputs = Vec::new();
        for _ in 0..c.varint()? {
            outputs.push(TxOut { asset: c.asset()?, value: c.value()?, nonce: c.nonce()?, script_pubkey: c.varbytes()?,
                                 surjection_proof: vec![], rangeproof: vec![] });
        }
        let locktime = c.u32()?;
        if flag == 1 {
            for i in inputs.iter_mut() {
                let (a, k) = (c.varbytes()?, c.varbytes()?);
                if let Some(iss) = i.issuance.as_mut() {
                    iss.amount_rangeproof = a;
                    iss.inflation_keys_rangeproof = k;
                }
                i.witness = c.stack()?;
                i.pegin_witness = c.stack()?;
            }
            for o in outputs.iter_mut() {
                o.surjection_proof = c.varbytes()?;
                o.rangeproof = c.varbytes()?;
            }
        }
        if c.p != b.len() {
            return err(format!("{} trailing bytes after the transaction", b.len() - c.p));
        }
        Ok(Transaction { version, inputs, outputs, locktime })
    }

    fn has_witness(&self) -> bool {
        self.inputs.iter().any(|i| i.has_witness())
            || self.outputs.iter().any(|o| !o.surjection_proof.is_empty() || !o.rangeproof.is_empty())
    }

    fn encode(&self, witness: bool) -> Vec<u8> {
        let witness = witness && self.has_witness();
        let mut w = self.version.to_le_bytes().to_vec();
        w.push(witness as u8);
        put_varint(&mut w, self.inputs.len() as u64);
        for i in &self.inputs {
            w.extend_from_slice(&i.previous_output.txid);
            let mut vout = i.previous_output.vout;
            if i.issuance.is_some() { vout |= 0x8000_0000 }
            if i.is_pegin { vout |= 0x4000_0000 }
            w.extend_from_slice(&vout.to_le_bytes());
            put_bytes(&mut w, &i.script_sig);
            w.extend_from_slice(&i.sequence.to_le_bytes());
            if let Some(iss) = &i.issuance {
                w.extend_from_slice(&iss.blinding_nonce);
                w.extend_from_slice(&iss.entropy);
                put_value(&mut w, &iss.amount);
                put_value(&mut w, &iss.inflation_keys);
            }
        }
        put_varint(&mut w, self.outputs.len() as u64);
        for o in &self.outputs {
            put_asset(&mut w, &o.asset);
            put_value(&mut w, &o.value);
            match &o.nonce { None => w.push(0), Some(n) => w.extend_from_slice(n) }
            put_bytes(&mut w, &o.script_pubkey);
        }
        w.extend_from_slice(&self.locktime.to_le_bytes());
        if witness {
            for i in &self.inputs {
                let iss = i.issuance.as_ref();
                put_bytes(&mut w, iss.map_or(&[][..], |x| &x.amount_rangeproof));
                put_bytes(&mut w, iss.map_or(&[][..], |x| &x.inflation_keys_rangeproof));
                put_stack(&mut w, &i.witness);
                put_stack(&mut w, &i.pegin_witness);
            }
            for o in &self.outputs {
                put_bytes(&mut w, &o.surjection_proof);
                put_bytes(&mut w, &o.rangeproof);
            }
        }
        w
    }

    /// The full serialization, with the witness part when there is any.
    pub fn serialize(&self) -> Vec<u8> {
        self.encode(true)
    }

    pub fn serialize_no_witness(&self) -> Vec<u8> {
        self.encode(false)
    }

    pub fn txid(&self) -> [u8; 32] {
        sha256d(&self.serialize_no_witness())
    }

    /// Sum of the explicit fee outputs of `asset`.
    pub fn fee(&self, asset: &[u8; 32]) -> u64 {
        self.outputs.iter().filter(|o| o.is_fee() && o.explicit_asset().as_ref() == Some(asset))
            .filter_map(|o| o.explicit_value()).sum()
    }

    /// Weight: 4 per byte of the serialization without witnesses, 1 per byte of the rest.
    pub fn weight(&self) -> usize {
        let base = self.serialize_no_witness().len();
        base * 3 + self.serialize().len()
    }

    /// Elements discount vsize: the weight less, per output, its witness beyond 2 bytes, 24 × 4
    /// for a value commitment and 32 × 4 for a nonce commitment; divided by 4 rounded up.
    pub fn discount_vsize(&self) -> usize {
        let mut w = self.weight();
        for o in &self.outputs {
            let (s, r) = (o.surjection_proof.len(), o.rangeproof.len());
            w -= s + r + varint_len(s) + varint_len(r) - 2;
            if matches!(o.value, ConfidentialValue::Commitment(_)) { w -= 24 * 4 }
            if matches!(o.nonce, Some([2 | 3, ..])) { w -= 32 * 4 }
        }
        w.div_ceil(4)
    }
}

fn varint_len(n: usize) -> usize {
    match n { 0..=0xfc => 1, 0xfd..=0xffff => 3, 0x10000..=0xffff_ffff => 5, _ => 9 }
}

// ---- the plain key model (not secp256k1) ----

pub fn pubkey_of(sk: &[u8; 32]) -> [u8; 33] {
    prefixed(2, hmac(b"lwk-pubkey", sk))
}

pub fn sign_hash(sk: &[u8; 32], msg: &[u8; 32]) -> Vec<u8> {
    hmac(&pubkey_of(sk), msg).to_vec()
}

/// A signature verifies when it is the one `sign_hash` makes for the key behind `pk`.
pub fn verify_sig(pk: &[u8; 33], msg: &[u8; 32], sig: &[u8]) -> bool {
    hmac(pk, msg)[..] == *sig
}

/// A private key.
#[derive(Clone, PartialEq, Eq, Debug)]
pub struct SecretKey(pub [u8; 32]);

/// What unblinding an output gives; the stand-in's outputs are explicit, so factors are zero.
#[derive(Clone, PartialEq, Eq, Debug)]
pub struct TxOutSecrets { pub asset: [u8; 32], pub value: u64, pub asset_bf: [u8; 32], pub value_bf: [u8; 32] }

impl TxOutSecrets {
    pub fn explicit(asset: [u8; 32], value: u64) -> TxOutSecrets {
        TxOutSecrets { asset, value, asset_bf: [0; 32], value_bf: [0; 32] }
    }
}

#[derive(Clone, PartialEq, Eq, Debug)]
pub struct ValueBlindingFactor(pub [u8; 32]);

// ---- exports ----

use crate::address::{Address, Network, Script};
use crate::object;

fn bytes_buf(b: &[u8]) -> RustBuffer {
    write_buf(|w| w.bytes(b))
}

fn arr32(b: &[u8], what: &str) -> Res<[u8; 32]> {
    b.try_into().map_err(|_| LwkError::Generic(format!("{} must be 32 bytes, got {}", what, b.len())))
}

object!(uniffi_lwk_fn_clone_outpoint, uniffi_lwk_fn_free_outpoint, OutPoint);

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_constructor_outpoint_from_parts(txid: u64, vout: u32, st: &mut RustCallStatus) -> u64 {
    call(st, || Ok(new_obj(OutPoint { txid: take::<Txid>(txid).0, vout })))
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_constructor_outpoint_new(s: RustBuffer, st: &mut RustCallStatus) -> u64 {
    call(st, || Ok(new_obj(OutPoint::parse(&s.into_string())?)))
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_outpoint_txid(ptr: u64, st: &mut RustCallStatus) -> u64 {
    call(st, || Ok(new_obj(Txid(take::<OutPoint>(ptr).txid))))
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_outpoint_vout(ptr: u64, st: &mut RustCallStatus) -> u32 {
    call(st, || Ok(take::<OutPoint>(ptr).vout))
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_outpoint_uniffi_trait_display(ptr: u64, st: &mut RustCallStatus) -> RustBuffer {
    call(st, || Ok(RustBuffer::from_string(&take::<OutPoint>(ptr).to_string())))
}

object!(uniffi_lwk_fn_clone_secretkey, uniffi_lwk_fn_free_secretkey, SecretKey);

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_constructor_secretkey_from_bytes(bytes: RustBuffer, st: &mut RustCallStatus) -> u64 {
    call(st, || Ok(new_obj(SecretKey(arr32(&bytes.reader().bytes()?, "a secret key")?))))
}

/// WIF: base58check of a version byte, the 32-byte key and an optional 0x01 compression flag.
#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_constructor_secretkey_from_wif(wif: RustBuffer, st: &mut RustCallStatus) -> u64 {
    call(st, || {
        let p = crate::address::base58check_decode(&wif.into_string())?;
        match p.len() {
            33 => {}
            34 if p[33] == 1 => {}
            _ => return err("invalid WIF: wrong payload length"),
        }
        if p[0] != 0x80 && p[0] != 0xef {
            return err(format!("invalid WIF version byte: {}", p[0]));
        }
        Ok(new_obj(SecretKey(p[1..33].try_into().unwrap())))
    })
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_secretkey_bytes(ptr: u64, st: &mut RustCallStatus) -> RustBuffer {
    call(st, || Ok(bytes_buf(&take::<SecretKey>(ptr).0)))
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_secretkey_sign(ptr: u64, pset: u64, st: &mut RustCallStatus) -> u64 {
    call(st, || crate::spend::secretkey_sign_export(ptr, pset))
}

object!(uniffi_lwk_fn_clone_transaction, uniffi_lwk_fn_free_transaction, Transaction);

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_constructor_transaction_from_bytes(bytes: RustBuffer, st: &mut RustCallStatus) -> u64 {
    call(st, || Ok(new_obj(Transaction::deserialize(&bytes.reader().bytes()?)?)))
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_constructor_transaction_from_string(s: RustBuffer, st: &mut RustCallStatus) -> u64 {
    call(st, || Ok(new_obj(Transaction::deserialize(&from_hex(s.into_string().trim())?)?)))
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_constructor_transaction_new(hex: RustBuffer, st: &mut RustCallStatus) -> u64 {
    call(st, || Ok(new_obj(Transaction::deserialize(&from_hex(hex.into_string().trim())?)?)))
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_transaction_bytes(ptr: u64, st: &mut RustCallStatus) -> RustBuffer {
    call(st, || Ok(bytes_buf(&take::<Transaction>(ptr).serialize())))
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_transaction_discount_vsize(ptr: u64, st: &mut RustCallStatus) -> u32 {
    call(st, || Ok(take::<Transaction>(ptr).discount_vsize() as u32))
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_transaction_fee(ptr: u64, policyAsset: RustBuffer, st: &mut RustCallStatus) -> u64 {
    call_unexpected(st, || {
        let asset = from_hex_rev32(&policyAsset.into_string())?;
        Ok(take::<Transaction>(ptr).fee(&asset))
    })
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_transaction_inputs(ptr: u64, st: &mut RustCallStatus) -> RustBuffer {
    call(st, || {
        let tx = take::<Transaction>(ptr);
        Ok(write_buf(|w| w.seq(&tx.inputs, |w, i| w.u64(new_obj(i.clone())))))
    })
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_transaction_outputs(ptr: u64, st: &mut RustCallStatus) -> RustBuffer {
    call(st, || {
        let tx = take::<Transaction>(ptr);
        Ok(write_buf(|w| w.seq(&tx.outputs, |w, o| w.u64(new_obj(o.clone())))))
    })
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_transaction_to_bytes(ptr: u64, st: &mut RustCallStatus) -> RustBuffer {
    call(st, || Ok(bytes_buf(&take::<Transaction>(ptr).serialize())))
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_transaction_txid(ptr: u64, st: &mut RustCallStatus) -> u64 {
    call(st, || Ok(new_obj(Txid(take::<Transaction>(ptr).txid()))))
}

/// The outputs the stand-in handles are explicit: checks that, per asset, the explicit values of
/// the spent outputs (`utxos`, one per input) and the explicit issuances add up to those of the
/// outputs.
#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_transaction_verify_tx_amt_proofs(ptr: u64, utxos: RustBuffer, st: &mut RustCallStatus) {
    call(st, || {
        let tx = take::<Transaction>(ptr);
        let prev: Vec<std::sync::Arc<TxOut>> = utxos.reader().seq(|r| Ok(take::<TxOut>(r.u64()?)))?;
        if prev.len() != tx.inputs.len() {
            return err(format!("{} utxos given for {} inputs", prev.len(), tx.inputs.len()));
        }
        let mut bal: std::collections::BTreeMap<[u8; 32], i128> = Default::default();
        for i in tx.inputs.iter().map(crate::spend::issuance_info) {
            for (id, sats) in [(i.asset, i.asset_sats), (i.token, i.token_sats)] {
                if let (Some(id), Some(sats)) = (id, sats) {
                    *bal.entry(id).or_default() += sats as i128;
                }
            }
        }
        for (o, sign) in prev.iter().map(|o| (&**o, 1)).chain(tx.outputs.iter().map(|o| (o, -1))) {
            match (o.explicit_asset(), o.explicit_value()) {
                (Some(a), Some(v)) => *bal.entry(a).or_default() += sign * v as i128,
                _ => return err("cannot verify a blinded amount"),
            }
        }
        match bal.iter().find(|(_, v)| **v != 0) {
            Some((a, v)) => err(format!("amounts of asset {} do not balance (inputs - outputs = {})", to_hex_rev(a), v)),
            None => Ok(()),
        }
    })
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_transaction_uniffi_trait_display(ptr: u64, st: &mut RustCallStatus) -> RustBuffer {
    call(st, || Ok(RustBuffer::from_string(&to_hex(&take::<Transaction>(ptr).serialize()))))
}

object!(uniffi_lwk_fn_clone_txin, uniffi_lwk_fn_free_txin, TxIn);

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_txin_outpoint(ptr: u64, st: &mut RustCallStatus) -> u64 {
    call(st, || Ok(new_obj(take::<TxIn>(ptr).previous_output)))
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_txin_sequence(ptr: u64, st: &mut RustCallStatus) -> u32 {
    call(st, || Ok(take::<TxIn>(ptr).sequence))
}

object!(uniffi_lwk_fn_clone_txout, uniffi_lwk_fn_free_txout, TxOut);

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_constructor_txout_from_explicit(scriptPubkey: u64, assetId: RustBuffer, satoshi: u64, st: &mut RustCallStatus) -> u64 {
    call_unexpected(st, || {
        let script = take::<Script>(scriptPubkey).0.clone();
        Ok(new_obj(TxOut::explicit(script, from_hex_rev32(&assetId.into_string())?, satoshi)))
    })
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_txout_asset(ptr: u64, st: &mut RustCallStatus) -> RustBuffer {
    call(st, || Ok(write_buf(|w| w.opt(take::<TxOut>(ptr).explicit_asset(), |w, a| w.string(&to_hex_rev(&a))))))
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_txout_is_fee(ptr: u64, st: &mut RustCallStatus) -> i8 {
    call(st, || Ok(take::<TxOut>(ptr).is_fee() as i8))
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_txout_is_partially_blinded(ptr: u64, st: &mut RustCallStatus) -> i8 {
    call(st, || Ok(take::<TxOut>(ptr).is_partially_blinded() as i8))
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_txout_script_pubkey(ptr: u64, st: &mut RustCallStatus) -> u64 {
    call(st, || Ok(new_obj(Script(take::<TxOut>(ptr).script_pubkey.clone()))))
}

/// The stand-in's outputs are explicit: unblinding gives their asset and value with zero factors.
#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_txout_unblind(ptr: u64, secretKey: u64, st: &mut RustCallStatus) -> u64 {
    call(st, || {
        let (o, _key) = (take::<TxOut>(ptr), take::<SecretKey>(secretKey));
        match (o.explicit_asset(), o.explicit_value()) {
            (Some(a), Some(v)) => Ok(new_obj(TxOutSecrets::explicit(a, v))),
            _ => err("cannot unblind a confidential output in the stand-in"),
        }
    })
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_txout_unconfidential_address(ptr: u64, network: u64, st: &mut RustCallStatus) -> RustBuffer {
    call(st, || {
        let (o, net) = (take::<TxOut>(ptr), take::<Network>(network));
        let a = Address::from_script(&Script(o.script_pubkey.clone()), None, net.kind);
        Ok(write_buf(|w| w.opt(a, |w, a| w.u64(new_obj(a)))))
    })
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_txout_value(ptr: u64, st: &mut RustCallStatus) -> RustBuffer {
    call(st, || Ok(write_buf(|w| w.opt(take::<TxOut>(ptr).explicit_value(), |w, v| w.u64(v)))))
}

object!(uniffi_lwk_fn_clone_txoutsecrets, uniffi_lwk_fn_free_txoutsecrets, TxOutSecrets);

impl TxOutSecrets {
    fn is_explicit(&self) -> bool {
        self.asset_bf == [0; 32] && self.value_bf == [0; 32]
    }
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_txoutsecrets_asset(ptr: u64, st: &mut RustCallStatus) -> RustBuffer {
    call(st, || Ok(RustBuffer::from_string(&to_hex_rev(&take::<TxOutSecrets>(ptr).asset))))
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_txoutsecrets_asset_bf(ptr: u64, st: &mut RustCallStatus) -> RustBuffer {
    call(st, || Ok(RustBuffer::from_string(&to_hex_rev(&take::<TxOutSecrets>(ptr).asset_bf))))
}

/// With zero factors there is no commitment: the hex of the explicit asset field as serialized.
#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_txoutsecrets_asset_commitment(ptr: u64, st: &mut RustCallStatus) -> RustBuffer {
    call(st, || {
        let s = take::<TxOutSecrets>(ptr);
        let mut w = Vec::new();
        put_asset(&mut w, &Confidential32::Explicit(s.asset));
        Ok(RustBuffer::from_string(&to_hex(&w)))
    })
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_txoutsecrets_is_explicit(ptr: u64, st: &mut RustCallStatus) -> i8 {
    call(st, || Ok(take::<TxOutSecrets>(ptr).is_explicit() as i8))
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_txoutsecrets_value(ptr: u64, st: &mut RustCallStatus) -> u64 {
    call(st, || Ok(take::<TxOutSecrets>(ptr).value))
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_txoutsecrets_value_bf(ptr: u64, st: &mut RustCallStatus) -> RustBuffer {
    call(st, || Ok(RustBuffer::from_string(&to_hex_rev(&take::<TxOutSecrets>(ptr).value_bf))))
}

/// As asset_commitment: the hex of the explicit value field as serialized.
#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_txoutsecrets_value_commitment(ptr: u64, st: &mut RustCallStatus) -> RustBuffer {
    call(st, || {
        let mut w = Vec::new();
        put_value(&mut w, &ConfidentialValue::Explicit(take::<TxOutSecrets>(ptr).value));
        Ok(RustBuffer::from_string(&to_hex(&w)))
    })
}

object!(uniffi_lwk_fn_clone_txid, uniffi_lwk_fn_free_txid, Txid);

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_constructor_txid_new(hex: RustBuffer, st: &mut RustCallStatus) -> u64 {
    call(st, || Ok(new_obj(Txid(from_hex_rev32(&hex.into_string())?))))
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_txid_bytes(ptr: u64, st: &mut RustCallStatus) -> RustBuffer {
    call(st, || Ok(bytes_buf(&take::<Txid>(ptr).0)))
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_txid_uniffi_trait_display(ptr: u64, st: &mut RustCallStatus) -> RustBuffer {
    call(st, || Ok(RustBuffer::from_string(&take::<Txid>(ptr).to_string())))
}

object!(uniffi_lwk_fn_clone_valueblindingfactor, uniffi_lwk_fn_free_valueblindingfactor, ValueBlindingFactor);

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_constructor_valueblindingfactor_from_bytes(bytes: RustBuffer, st: &mut RustCallStatus) -> u64 {
    call(st, || Ok(new_obj(ValueBlindingFactor(arr32(&bytes.reader().bytes()?, "a value blinding factor")?))))
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_constructor_valueblindingfactor_from_string(s: RustBuffer, st: &mut RustCallStatus) -> u64 {
    call(st, || Ok(new_obj(ValueBlindingFactor(from_hex_rev32(&s.into_string())?))))
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_constructor_valueblindingfactor_zero(st: &mut RustCallStatus) -> u64 {
    call(st, || Ok(new_obj(ValueBlindingFactor([0; 32]))))
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_valueblindingfactor_to_bytes(ptr: u64, st: &mut RustCallStatus) -> RustBuffer {
    call(st, || Ok(bytes_buf(&take::<ValueBlindingFactor>(ptr).0)))
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_valueblindingfactor_uniffi_trait_display(ptr: u64, st: &mut RustCallStatus) -> RustBuffer {
    call(st, || Ok(RustBuffer::from_string(&to_hex_rev(&take::<ValueBlindingFactor>(ptr).0))))
}
